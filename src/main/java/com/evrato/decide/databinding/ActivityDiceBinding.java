/*
 * Holds final references to the dice screen's views: a back image, a start button, five dice
 * images and a radio group. Callers reach these views through the fields instead of looking them
 * up by id. Each field is set exactly once, in the constructor, after ViewDataBinding receives the
 * binding component, root view and local field count.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.Button btnStart;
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
    public final android.widget.RadioGroup rgDice;

    /**
     * Views are matched to fields by position only. The five dice parameters share one type, so
     * passing them out of order still compiles but changes which image each ivDice field holds.
     */
    public ActivityDiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.Button btnStart
        , android.widget.ImageView ivDice1
        , android.widget.ImageView ivDice2
        , android.widget.ImageView ivDice3
        , android.widget.ImageView ivDice4
        , android.widget.ImageView ivDice5
        , android.widget.RadioGroup rgDice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnStart = btnStart;
        this.ivDice1 = ivDice1;
        this.ivDice2 = ivDice2;
        this.ivDice3 = ivDice3;
        this.ivDice4 = ivDice4;
        this.ivDice5 = ivDice5;
        this.rgDice = rgDice;
    }
}
