/*
 * Abstract binding with no view fields and no variables. It only passes construction to
 * ViewDataBinding.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBobingBinding extends ViewDataBinding {

    public ActivityBobingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
