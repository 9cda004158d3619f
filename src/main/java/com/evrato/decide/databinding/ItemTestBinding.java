/*
 * Declares the data binding for the item_test layout, with one Decide variable. inflate hands the
 * layout to DataBindingUtil, which returns the layout's concrete binding, and setDecide is left
 * abstract so that binding can mark itself dirty and schedule a rebind.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.R;

public abstract class ItemTestBinding extends ViewDataBinding {


    @Bindable
    protected com.evrato.decide.db.entity.Decide mDecide;

    public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDecide(@Nullable com.evrato.decide.db.entity.Decide decide);

    @Nullable
    public com.evrato.decide.db.entity.Decide getDecide() {
        return mDecide;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_test, root, attachToRoot);
    }
}
