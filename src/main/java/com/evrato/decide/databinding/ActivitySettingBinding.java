/*
 * Declares the settings screen's binding type: typed references to five row containers, the
 * container FrameLayout and four Switch views, plus a bindable SettingViewModel variable set
 * through setViewModel. The constructor takes every view from the layout in one fixed parameter
 * order and keeps the named ones as public fields, so callers can drive the switches and rows
 * without looking them up by id.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fifthRow;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondRow;
    /**
     * The switches are named first to fourth; callers reach each setting's toggle through these
     * fields.
     */
    @NonNull
    public final android.widget.Switch switchFirst;
    @NonNull
    public final android.widget.Switch switchFourth;
    @NonNull
    public final android.widget.Switch switchSecond;
    @NonNull
    public final android.widget.Switch switchThird;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topRow;
    // variable name: viewModel, type: com.evrato.decide.ui.model.SettingViewModel
    @Bindable
    public com.evrato.decide.ui.model.SettingViewModel viewModel;

    /**
     * Parameters begin with the rows from top to fifth, then the remaining views grouped by type.
     * An implementation must pass its casts in exactly this order. Many arguments share a type, so
     * swapping two ConstraintLayouts or two Switches would compile but bind the wrong view.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout topRow
        , androidx.constraintlayout.widget.ConstraintLayout secondRow
        , androidx.constraintlayout.widget.ConstraintLayout thirdRow
        , androidx.constraintlayout.widget.ConstraintLayout fourthRow
        , androidx.constraintlayout.widget.ConstraintLayout fifthRow
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout17
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout18
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout19
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout20
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout21
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout22
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView6
        , android.widget.ImageView imageView7
        , android.widget.ImageView imageView8
        , android.widget.ImageView imageView9
        , android.widget.ImageView imageView10
        , android.widget.ImageView imageView11
        , android.widget.ImageView imageView12
        , android.widget.ImageView imageView13
        , android.widget.ImageView imageView14
        , android.widget.ImageView imageView15
        , android.widget.ImageView imageView16
        , android.widget.Switch switchFirst
        , android.widget.Switch switchFourth
        , android.widget.Switch switchSecond
        , android.widget.Switch switchThird
        , android.widget.TextView textView37
        , android.widget.TextView textView38
        , android.widget.TextView textView39
        , android.widget.TextView textView40
        , android.widget.TextView textView41
        , android.widget.TextView textView42
        , android.view.View view10
        , android.view.View view11
        , android.view.View view12
        , android.view.View view13
        , android.view.View view14
        , android.view.View view9
        ) {
        // _localFieldCount tells the base how many observable slots the implementation will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthRow = fifthRow;
        this.flContainer = flContainer;
        this.fourthRow = fourthRow;
        this.secondRow = secondRow;
        this.switchFirst = switchFirst;
        this.switchFourth = switchFourth;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.thirdRow = thirdRow;
        this.topRow = topRow;
    }
    public abstract void setViewModel(@Nullable com.evrato.decide.ui.model.SettingViewModel viewModel);

}
