/*
 * Holds typed references to a dice screen's views: six dice images, a best-value text, a rule
 * text, a back image, and clear and roll buttons. The constructor stores each argument once, so
 * the fields never change after the binding is built.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FmBobingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnClear;
    @NonNull
    public final android.widget.Button btnRoll;
    @NonNull
    public final android.widget.TextView btnRule;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * ivDice1 to ivDice6 are separate fields, one per die image, so code that handles every die
     * must name each one.
     */
    @NonNull
    public final android.widget.ImageView ivDice1;
    @NonNull
    public final android.widget.ImageView ivDice2;
    @NonNull
    public final android.widget.ImageView ivDice3;
    @NonNull
    public final android.widget.ImageView ivDice4;
    @NonNull
    public final android.widget.ImageView ivDice5;
    @NonNull
    public final android.widget.ImageView ivDice6;
    @NonNull
    public final android.widget.TextView tvBestValue;

    /**
     * Eleven views arrive by position in field-name order; the six dice images share a type, so
     * mixing up their order would compile but swap the dice.
     */
    public FmBobingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClear
        , android.widget.Button btnRoll
        , android.widget.TextView btnRule
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDice1
        , android.widget.ImageView ivDice2
        , android.widget.ImageView ivDice3
        , android.widget.ImageView ivDice4
        , android.widget.ImageView ivDice5
        , android.widget.ImageView ivDice6
        , android.widget.TextView tvBestValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnRoll = btnRoll;
        this.btnRule = btnRule;
        this.ivBack = ivBack;
        this.ivDice1 = ivDice1;
        this.ivDice2 = ivDice2;
        this.ivDice3 = ivDice3;
        this.ivDice4 = ivDice4;
        this.ivDice5 = ivDice5;
        this.ivDice6 = ivDice6;
        this.tvBestValue = tvBestValue;
    }
}
