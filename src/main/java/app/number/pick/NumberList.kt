/*
 * Holds an optional list of numbers and an enabled flag that starts false.
 */
package app.number.pick

class NumberList(var numbers: List<Int>?) {
    var enabled = false
}
