/*
 * Holds typed references to views of a layout on top of the data binding base class
 * ViewDataBinding. Callers can reach four ConstraintLayout sections and a FrameLayout without
 * looking views up by id.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGameListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bobingLayout;

    @NonNull
    public final ConstraintLayout diceLayout;

    @NonNull
    public final ConstraintLayout tossLayout;

    @NonNull
    public final ConstraintLayout touchLayout;

    @NonNull
    public final FrameLayout titleSettingLayout;

    /**
     * Receives the views found by the subclass in a fixed positional order that the subclass must
     * match. Only five are stored in fields; the ImageView and TextView arguments are not kept.
     */
    public FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bobingLayout, ConstraintLayout diceLayout, ConstraintLayout tossLayout,
        ConstraintLayout touchLayout, FrameLayout titleSettingLayout, ImageView imageView2,
        TextView textView26) {
        // The base constructor runs first; _localFieldCount sizes the base table of observed
        // fields, and the subclass passes zero here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bobingLayout = bobingLayout;
        this.diceLayout = diceLayout;
        this.tossLayout = tossLayout;
        this.touchLayout = touchLayout;
        this.titleSettingLayout = titleSettingLayout;
    }
}
