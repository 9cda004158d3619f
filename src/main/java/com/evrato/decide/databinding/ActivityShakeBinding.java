/*
 * Holds final references to the shake screen's change-game and edit buttons, its back frame and
 * its title text, each set once by the constructor.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShakeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnChangeGameShake;
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.FrameLayout flTitleBack;
    @NonNull
    public final android.widget.TextView tvShakeTitle;

    /**
     * Both Button parameters share a type, so swapping btnChangeGameShake and btnEdit would still
     * compile and attach each field to the other view.
     */
    public ActivityShakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChangeGameShake
        , android.widget.Button btnEdit
        , android.widget.FrameLayout flTitleBack
        , android.widget.TextView tvShakeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeGameShake = btnChangeGameShake;
        this.btnEdit = btnEdit;
        this.flTitleBack = flTitleBack;
        this.tvShakeTitle = tvShakeTitle;
    }

}
