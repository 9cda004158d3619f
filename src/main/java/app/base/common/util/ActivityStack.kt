package app.base.common.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * The open activities, tracked by utilcode from Utils.init (see app.util.CoroutineUtils.init).
 */
object ActivityStack {
    fun getActivityList(): List<Activity> = ActivityUtils.getActivityList()
}
