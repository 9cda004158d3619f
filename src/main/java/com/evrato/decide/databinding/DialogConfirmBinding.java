/*
 * Holds typed references to a confirm dialog's title and message texts and its left, middle and
 * right buttons, which are typed as TextView rather than Button.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView buttonLeft;
    @NonNull
    public final android.widget.TextView buttonMiddle;
    @NonNull
    public final android.widget.TextView buttonRight;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass passes the five views by position: left, middle and right button, then message,
     * then title. All five are TextViews, so swapping two would compile and store the wrong view
     * in a field.
     */
    public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonLeft
        , android.widget.TextView buttonMiddle
        , android.widget.TextView buttonRight
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonMiddle = buttonMiddle;
        this.buttonRight = buttonRight;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
