/*
 * Wraps the result of an operation: a value on success, or a message, a developer message and a
 * throwable on failure. Success depends only on a non-null value, so success(null) still counts as
 * failed. The companion builds either case, and fail(result) copies another result's error fields
 * into a result of a new type.
 */
package com.evrato.decide.bean

import androidx.annotation.Keep
import java.util.concurrent.CancellationException

@Keep
class Rest<T>(
    var value: T?,
    var msg: String = "",
    var deverMsg: String? = null,
    var error: Throwable? = null,
) {
    fun eq(target: T): Boolean {
        return target == value
    }

    fun isCancle(): Boolean {
        return error is CancellationException
    }



    val isSuccess: Boolean get() {
        return value != null
    }

    companion object {
        fun <T> fail(error: Throwable? = null, msg: String = "", deverMsg: String? = null): Rest<T> {
            return Rest(value = null, msg = msg, deverMsg = deverMsg, error = error)
        }

        fun <T> success(value: T): Rest<T> {
            return Rest(value = value)
        }

        fun <T> fail(result: Rest<*>): Rest<T> {
            return Rest(
                value = null,
                msg = result.msg,
                deverMsg = result.deverMsg,
                error = result.error
            )
        }

        fun <T> success(value: T, msg: String): Rest<T> {
            return Rest(value = value, msg = msg)
        }

    }
}
