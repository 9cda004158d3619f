/*
 * Holds final references to the template list screen's add button, back frame and RecyclerView.
 * Each is set once in the constructor, after ViewDataBinding receives the component, root and
 * local field count.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTemplateListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnAdd;
    @NonNull
    public final android.widget.FrameLayout flTitleBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlv;

    public ActivityTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAdd
        , android.widget.FrameLayout flTitleBack
        , androidx.recyclerview.widget.RecyclerView rlv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.flTitleBack = flTitleBack;
        this.rlv = rlv;
    }

}
