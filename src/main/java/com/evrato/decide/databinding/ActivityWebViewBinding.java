/*
 * Holds typed references to a layout's loading progress bar, top title text and a web view from
 * the com.tencent.smtt.sdk library, set once in the constructor.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar pbWebLoading;
    @NonNull
    public final android.widget.TextView tvTopTitle;
    @NonNull
    public final com.tencent.smtt.sdk.WebView wbEngine;

    /**
     * A subclass passes the views by position in this order: progress bar, title text, web view.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbWebLoading
        , android.widget.TextView tvTopTitle
        , com.tencent.smtt.sdk.WebView wbEngine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbWebLoading = pbWebLoading;
        this.tvTopTitle = tvTopTitle;
        this.wbEngine = wbEngine;
    }
}
