package com.evrato.kmvvm.log

import android.util.Log

/**
 * Log switches: enabled turns all logging on or off, debug the debug-level output.
 */
object LogConfig {
    private var debug = false
    private var enabled = true

    fun debug(debug: Boolean) {
        this.debug = debug
    }

    fun enabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun d(tag: String, message: String) {
        if (enabled && debug) Log.d(tag, message)
    }
}
