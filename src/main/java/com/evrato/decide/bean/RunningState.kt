/*
 * Task states as running and complete flags: IDEL and SUCCESS both count as complete, RUNNING only
 * as running, and FAIL as neither.
 */
package com.evrato.decide.bean

enum class RunningState(val running: Boolean, val complete: Boolean) {
    FAIL(false, false),
    IDEL(false, true),
    SUCCESS(false, true),
    RUNNING(true, false);

    fun isComplete(): Boolean {
        return complete
    }

    val isRunning: Boolean get() {
        return running
    }
}
