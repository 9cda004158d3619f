/*
 * Abstract binding for the decide-list screen. It exposes the back image, the template button, the
 * recycler view and the title edit text. It declares no variables.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecideListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.Button btnTemplate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlv;
    @NonNull
    public final android.widget.TextView tvTitleEdit;

    /**
     * Parameters are in field-name order. The implementation passes slots 1, 4, 3 and 2 in that
     * sequence.
     */
    public ActivityDecideListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.Button btnTemplate
        , androidx.recyclerview.widget.RecyclerView rlv
        , android.widget.TextView tvTitleEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnTemplate = btnTemplate;
        this.rlv = rlv;
        this.tvTitleEdit = tvTitleEdit;
    }
}
