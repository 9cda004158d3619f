/*
 * Base binding type for a row that is a single TextView exposed as tvMessage. inflate loads
 * item_random through DataBindingUtil and returns the binding it creates. No variables are
 * declared.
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

public abstract class ItemRandomBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvMessage;

    public ItemRandomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_random, root, attachToRoot);
    }
}
