/*
 * Declares the lucky-draw screen's binding type, giving typed references to its two buttons, title
 * back container, background image and the title and result text views; no variables are bound.
 * The implementation passes views in this constructor's parameter order, which must stay in step
 * with its casts.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnChangeGameLucky;
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.FrameLayout flTitleBack;
    @NonNull
    public final android.widget.ImageView ivShakeBg;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvShakeTitle;

    public ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChangeGameLucky
        , android.widget.Button btnEdit
        , android.widget.FrameLayout flTitleBack
        , android.widget.FrameLayout frameLayout6
        , android.widget.ImageView ivShakeBg
        , android.widget.TextView textView23
        , android.widget.TextView tvResult
        , android.widget.TextView tvShakeTitle
        ) {
        // The implementation passes zero observed fields, since the layout binds no data.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeGameLucky = btnChangeGameLucky;
        this.btnEdit = btnEdit;
        this.flTitleBack = flTitleBack;
        this.ivShakeBg = ivShakeBg;
        this.tvResult = tvResult;
        this.tvShakeTitle = tvShakeTitle;
    }

}
