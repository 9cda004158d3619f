/*
 * Stores the sort-result display toggle in MMKV under "sort_show_result" each time it changes.
 */
package com.evrato.decide.ui.activity

import androidx.lifecycle.Observer
import com.evrato.decide.App

object ShowResultObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        App.mmkv.encode("sort_show_result", value)
    }
}
