/*
 * Declares the email screen's binding type, giving code typed references to its copy button and
 * title back container; it binds no variables.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnCopy;
    @NonNull
    public final android.widget.FrameLayout flTitleBack;

    /**
     * Views arrive in the order the implementation's constructor casts its bindings array, so any
     * change to this parameter list must be matched there.
     */
    public ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCopy
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout16
        , android.widget.FrameLayout flTitleBack
        , android.widget.TextView textView36
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.flTitleBack = flTitleBack;
    }

}
