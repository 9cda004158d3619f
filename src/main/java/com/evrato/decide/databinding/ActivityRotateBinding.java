/*
 * Declares the rotate screen's binding type: typed references to its buttons, title back and reset
 * containers, the RecyclerView rlv and the title text view, plus a bindable DecideViewModel
 * variable. ActivityRotateBindingImpl sets the variable through setViewModel and keeps the title
 * text in step with the view model's decide data.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRotateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnChangeGameRotate;
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.FrameLayout flTitleBack;
    @NonNull
    public final android.widget.FrameLayout flTitleReset;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlv;
    @NonNull
    public final android.widget.TextView tvRotateTitle;
    // variable name: viewModel, type: com.evrato.decide.ui.model.DecideViewModel
    @Bindable
    public com.evrato.decide.ui.model.DecideViewModel viewModel;

    public ActivityRotateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChangeGameRotate
        , android.widget.Button btnEdit
        , android.widget.FrameLayout flTitleBack
        , android.widget.FrameLayout flTitleReset
        , androidx.recyclerview.widget.RecyclerView rotateList
        , android.widget.TextView textView24
        , android.widget.TextView tvRotateTitle
        ) {
        // The implementation passes 1 here, the one observed-field slot it uses for the view
        // model's decide LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeGameRotate = btnChangeGameRotate;
        this.btnEdit = btnEdit;
        this.flTitleBack = flTitleBack;
        this.flTitleReset = flTitleReset;
        // The parameter rotateList is stored as rlv, the field matching the layout id.
        this.rlv = rotateList;
        this.tvRotateTitle = tvRotateTitle;
    }
    /**
     * Abstract so callers holding this type can supply the view model; ActivityRotateBindingImpl
     * stores it and schedules a rebind of the title.
     */
    public abstract void setViewModel(@Nullable com.evrato.decide.ui.model.DecideViewModel viewModel);

}
