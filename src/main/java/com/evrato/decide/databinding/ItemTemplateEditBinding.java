/*
 * Base binding type for an edit row that is bound to a DecideContent variable and has no named
 * views. The subclass implements setDecideContent, and getDecideContent returns the last value
 * set, or null.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTemplateEditBinding extends ViewDataBinding {


    @Bindable
    protected com.evrato.decide.db.entity.DecideContent mDecideContent;

    public ItemTemplateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDecideContent(@Nullable com.evrato.decide.db.entity.DecideContent decideContent);

    @Nullable
    public com.evrato.decide.db.entity.DecideContent getDecideContent() {
        return mDecideContent;
    }
}
