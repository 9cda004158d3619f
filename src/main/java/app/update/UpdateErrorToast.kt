/*
 * Update failure listener that shows each failure's text as a short toast.
 */
package app.update

import com.blankj.utilcode.util.ToastUtils
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener

object UpdateErrorToast : OnUpdateFailureListener {
    override fun onFailure(error: UpdateError) {
        // Failures with code 2004 show nothing.
        if (error.code != 2004) {
            ToastUtils.showShort(error.toString())
        }
    }
}
