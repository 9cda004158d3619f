/*
 * Base binding type for a row made of a title TextView and six ImageViews, each exposed as a final
 * field. The concrete binding resolves the views and hands them to this constructor, which stores
 * them unchanged. No variables are declared.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBobingRuleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView iv4;
    @NonNull
    public final android.widget.ImageView iv5;
    @NonNull
    public final android.widget.ImageView iv6;
    @NonNull
    public final android.widget.TextView tvBobingTitle;

    /**
     * The six images come first and the title last, so the subclass must pass its views in this
     * order.
     */
    public ItemBobingRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , android.widget.ImageView iv4
        , android.widget.ImageView iv5
        , android.widget.ImageView iv6
        , android.widget.TextView tvBobingTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.tvBobingTitle = tvBobingTitle;
    }
}
