/*
 * Holds typed references to a layout's start button, back frame and touch view, assigned once in
 * the constructor so callers reach them without looking them up by id.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTouchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnStartTouch;
    @NonNull
    public final android.widget.FrameLayout titleBackLayout;
    @NonNull
    public final app.decide.common.widget.touch.TouchView touchView;

    /**
     * Views arrive by position, so a subclass must pass them in this order: button, frame, touch
     * view.
     */
    public ActivityTouchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnStartTouch
        , android.widget.FrameLayout titleBackLayout
        , app.decide.common.widget.touch.TouchView touchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartTouch = btnStartTouch;
        this.titleBackLayout = titleBackLayout;
        this.touchView = touchView;
    }
}
