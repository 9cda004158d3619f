/*
 * Base binding type for a home template row holding a TextView and a delete ImageView, with no
 * variables. inflate loads item_home_template through DataBindingUtil, which creates the concrete
 * binding and returns it as this type.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.R;

public abstract class ItemHomeTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivItemDelete;
    @NonNull
    public final android.widget.TextView tv;

    /**
     * The views arrive delete image first, then text, and the subclass passes them in that order.
     */
    public ItemHomeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemDelete
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemDelete = ivItemDelete;
        this.tv = tv;
    }

    @NonNull
    public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_template, root, attachToRoot);
    }
}
