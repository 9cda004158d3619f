/*
 * Base binding type for a rotate item made of a ConstraintLayout, an ImageView and a TextView, all
 * exposed as final fields. inflate loads item_rotate through DataBindingUtil and returns the
 * binding. No variables are declared.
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

public abstract class ItemRotateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tv;

    /**
     * The container is passed first, then the image, then the text, and the subclass follows this
     * order.
     */
    public ItemRotateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl
        , android.widget.ImageView iv
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_rotate, root, attachToRoot);
    }
}
