/*
 * Common supertype that bounds the ViewModel parameter of both base classes.
 */
package com.evrato.kmvvm.base

import androidx.lifecycle.ViewModel

abstract class KBaseViewModel : ViewModel() {
}
