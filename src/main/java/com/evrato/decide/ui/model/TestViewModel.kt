package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide

class TestViewModel : BaseViewModel() {
    var decides = MutableLiveData<List<Decide>>()
}
