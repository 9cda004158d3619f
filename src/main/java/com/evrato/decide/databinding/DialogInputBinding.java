/*
 * Holds typed references to an input dialog's text field and its done text, set once in the
 * constructor.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView doneText;
    @NonNull
    public final android.widget.EditText etInput;

    /**
     * Positional: the done text comes first and the EditText second.
     */
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView doneText
        , android.widget.EditText etInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneText = doneText;
        this.etInput = etInput;
    }
}
