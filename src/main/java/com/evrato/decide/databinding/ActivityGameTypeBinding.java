/*
 * Declares the game-type screen's binding type: typed references to the back container, the radio
 * group and its four radio buttons, with no bound variables. The implementation builds it from an
 * inflated layout and passes views in this constructor's parameter order.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flTitleBack;
    @NonNull
    public final android.widget.RadioButton rbItemDecide;
    @NonNull
    public final android.widget.RadioButton rbItemLuckyDraw;
    @NonNull
    public final android.widget.RadioButton rbItemRotate;
    @NonNull
    public final android.widget.RadioButton rbItemShake;
    @NonNull
    public final android.widget.RadioGroup rgGameType;

    public ActivityGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTitleBack
        , android.widget.RadioButton rbItemDecide
        , android.widget.RadioButton rbItemLuckyDraw
        , android.widget.RadioButton rbItemRotate
        , android.widget.RadioButton rbItemShake
        , android.widget.RadioGroup rgGameType
        , android.widget.TextView textView22
        ) {
        // The base constructor records the binding component, the root view and the count of
        // observed fields, which is zero from the implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleBack = flTitleBack;
        this.rbItemDecide = rbItemDecide;
        this.rbItemLuckyDraw = rbItemLuckyDraw;
        this.rbItemRotate = rbItemRotate;
        this.rbItemShake = rbItemShake;
        this.rgGameType = rgGameType;
    }

}
