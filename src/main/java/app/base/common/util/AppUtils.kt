package app.base.common.util

import android.app.Application
import android.content.Context
import android.content.Intent
import com.evrato.decide.App

fun getApp(): Application = App.instance

/**
 * Starts cls from context; block fills in the intent's extras first.
 */
fun startActivity(context: Context, cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(context, cls).apply(block)
    // Outside an activity there is no task to join.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
