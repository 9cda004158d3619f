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
    public final Button button;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, FrameLayout frameLayout, FrameLayout frameLayout2,
        FrameLayout frameLayout3, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
