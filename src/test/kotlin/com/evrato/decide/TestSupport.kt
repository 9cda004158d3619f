package com.evrato.decide

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.setting.AppSettings
import app.setting.LocalSettings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared by the tests: the settings objects outlive one test's App, so each test starts them empty. */
fun clearSettings() {
    AppSettings.prefs.sharedPreferences.edit().clear().commit()
    LocalSettings.prefs.sharedPreferences.edit().clear().commit()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The visible texts under a view, depth first. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The text of the latest toast; utilcodex shows its text in a custom view. */
fun latestToast(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: textOf(it) }

private fun textOf(toast: Toast): String? = toast.view?.let { v ->
    if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { allTexts(it).firstOrNull() }
}

/**
 * MainActivity's update check fails against the pom's 127.0.0.1:9 and toasts "Code:2000 ..." from a
 * background thread; waiting for it keeps that toast off a later assertion.
 */
fun awaitUpdateFailure() {
    val end = System.currentTimeMillis() + 5000
    while (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.none { textOf(it)?.startsWith("Code:") == true } && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
}

private fun allTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
    else -> emptyList()
}
