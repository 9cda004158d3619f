/*
 * Holds typed references to a dialog's accept and exit buttons and its content text, assigned once
 * when the binding is built.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.Button exitButton;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Positional: a subclass must pass the accept button, the exit button, then the content text;
     * the two buttons share a type, so a swap would still compile.
     */
    public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button acceptButton
        , android.widget.Button exitButton
        , android.widget.TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.exitButton = exitButton;
        this.tvContent = tvContent;
    }
}
