/*
 * Abstract binding for the decide screen. It exposes six views: three buttons, the title back
 * frame, the contents layout and the title text. It declares no variables.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnChangeGameDecide;
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final android.widget.FrameLayout flTitleBack;
    @NonNull
    public final android.widget.LinearLayout llContents;
    @NonNull
    public final android.widget.TextView tvDecideTitle;

    /**
     * Parameters are in field-name order, not slot order. The implementation passes slots 5, 6, 4,
     * 1, 3 and 2 in that sequence.
     */
    public ActivityDecideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChangeGameDecide
        , android.widget.Button btnEdit
        , android.widget.Button btnStart
        , android.widget.FrameLayout flTitleBack
        , android.widget.LinearLayout llContents
        , android.widget.TextView tvDecideTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeGameDecide = btnChangeGameDecide;
        this.btnEdit = btnEdit;
        this.btnStart = btnStart;
        this.flTitleBack = flTitleBack;
        this.llContents = llContents;
        this.tvDecideTitle = tvDecideTitle;
    }

}
