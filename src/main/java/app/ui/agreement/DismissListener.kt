/*
 * Declares one no-argument callback, onDismiss, for implementers to receive dismissal events.
 */
package app.ui.agreement

interface DismissListener {
    fun onDismiss()
}
