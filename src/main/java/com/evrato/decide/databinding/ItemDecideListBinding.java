/*
 * Base binding type for a list row with two ImageViews and a Decide variable. The concrete class
 * implements setDecide and fills in the row's title text. getDecide returns whatever was last set,
 * or null before any call. The static inflate loads item_decide_list through DataBindingUtil and
 * returns the binding it produces.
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

public abstract class ItemDecideListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivItemDecideList;
    @NonNull
    public final android.widget.ImageView ivItemDelete;

    @Bindable
    protected com.evrato.decide.db.entity.Decide mDecide;

    public ItemDecideListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemDecideList
        , android.widget.ImageView ivItemDelete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemDecideList = ivItemDecideList;
        this.ivItemDelete = ivItemDelete;
    }

    public abstract void setDecide(@Nullable com.evrato.decide.db.entity.Decide decide);

    @Nullable
    public com.evrato.decide.db.entity.Decide getDecide() {
        return mDecide;
    }

    @NonNull
    public static ItemDecideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_decide_list, root, attachToRoot);
    }
}
