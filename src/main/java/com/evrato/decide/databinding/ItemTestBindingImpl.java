/*
 * Binds a Decide's title into the one TextView of the item_test layout. Setting the variable or
 * invalidating sets bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and writes the text only when one of them is set.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrato.decide.BR;

public class ItemTestBindingImpl extends ItemTestBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one tagged view into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing the tag removes the layout's binding marker from the view once it has been
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the null flag: it forces a full rebind even before any Decide is set,
                // so the text starts cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.decide == variableId) {
            setDecide((com.evrato.decide.db.entity.Decide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecide(@Nullable com.evrato.decide.db.entity.Decide Decide) {
        this.mDecide = Decide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.decide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.db.entity.Decide decide = mDecide;
        java.lang.String decideTitle = null;

        // Mask 0x3 covers both bits, so either a new Decide or invalidateAll rewrites the text; a
        // null Decide sets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (decide != null) {
                    // read decide.title
                    decideTitle = decide.getTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, decideTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decide
        flag 1 (0x2L): null
    flag mapping end*/
}
