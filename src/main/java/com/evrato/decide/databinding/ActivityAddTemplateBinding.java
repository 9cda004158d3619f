/*
 * Abstract binding for the add-template layout. It holds the save button, the content layout and
 * the Decide variable. The implementation binds that variable to the views.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * getDecide reads this field. setDecide in the implementation writes it and schedules a
     * rebind.
     */
    @Bindable
    protected com.evrato.decide.db.entity.Decide mDecide;

    /**
     * The save button and content layout are set once here and never change.
     */
    public ActivityAddTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.LinearLayout llContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.llContent = llContent;
    }

    public abstract void setDecide(@Nullable com.evrato.decide.db.entity.Decide decide);

    @Nullable
    public com.evrato.decide.db.entity.Decide getDecide() {
        return mDecide;
    }
}
