/*
 * Holds five typed view references on top of ViewDataBinding: a button, two frames, a list and a
 * title text.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTemplateBinding extends ViewDataBinding {

    @NonNull
    public final Button tvMore;

    @NonNull
    public final FrameLayout ivMenu;

    @NonNull
    public final FrameLayout ivEdit;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final TextView tvTitleEdit;

    public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, FrameLayout frameLayout, FrameLayout frameLayout2,
        FrameLayout frameLayout3, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are named unlike the parameters, so position fixes the mapping: the first
        // FrameLayout becomes ivMenu, the second ivEdit, and the third is not stored.
        this.tvMore = button;
        this.ivMenu = frameLayout;
        this.ivEdit = frameLayout2;
        this.rlv = recyclerView;
        this.tvTitleEdit = textView;
    }
}
