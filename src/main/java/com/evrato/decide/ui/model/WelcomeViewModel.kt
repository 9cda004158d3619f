package com.evrato.decide.ui.model

import com.evrato.decide.base.BaseViewModel

class WelcomeViewModel : BaseViewModel()
