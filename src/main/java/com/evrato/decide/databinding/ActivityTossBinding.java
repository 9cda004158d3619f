/*
 * Holds final references to the toss screen's back image, reset button and TossView. It also holds
 * the bindable view model, which an implementing class sets through setViewModel and callers read
 * through getViewModel.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTossBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final app.decide.common.widget.toss.TossView tossView;

    /**
     * Stays null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    protected com.evrato.decide.ui.model.TossViewModel mViewModel;

    public ActivityTossBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.Button btnReset
        , app.decide.common.widget.toss.TossView tossView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnReset = btnReset;
        this.tossView = tossView;
    }

    public abstract void setViewModel(@Nullable com.evrato.decide.ui.model.TossViewModel viewModel);

    @Nullable
    public com.evrato.decide.ui.model.TossViewModel getViewModel() {
        return mViewModel;
    }
}
