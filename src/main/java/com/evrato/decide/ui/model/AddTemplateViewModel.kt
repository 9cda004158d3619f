/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.evrato.decide.ui.model

import com.evrato.decide.base.BaseViewModel

class AddTemplateViewModel : BaseViewModel()
