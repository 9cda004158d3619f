/*
 * Seeds four boolean LiveData fields once at construction: three from AppSettings, and
 * sort_show_result from MMKV with a default of false. Later changes to those stored values are not
 * read back here.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import app.setting.AppSettings

class SettingViewModel : BaseViewModel() {
    @JvmField var soundOn = MutableLiveData(AppSettings.isAudioEnabled());
    @JvmField var vibrateOn = MutableLiveData(AppSettings.isTouchEnabled());
    @JvmField var shakeOn = MutableLiveData(AppSettings.isQuickStopEnabled());
    @JvmField var sortShowResult = MutableLiveData(App.mmkv.getBoolean("sort_show_result", false));
}
