/*
 * Fills ActivityTouchBinding's fields from an inflated root. mapBindings walks the view tree into
 * a slot array, and the private constructor casts each slot into its field. mDirtyFlags, read and
 * written under this object's lock, records whether a rebind is pending. With no variables or
 * observed fields, a rebind does nothing but clear that flag.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrato.decide.R;

public class ActivityTouchBindingImpl extends ActivityTouchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot; btn_start_touch, for example, lands in slot 3,
        // which becomes btnStartTouch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_view, 1);
        sViewsWithIds.put(R.id.title_back_layout, 2);
        sViewsWithIds.put(R.id.btn_start_touch, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityTouchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built here and passed on to a second constructor because super() must be
        // the first statement and already needs its entries; size 4 is the root's slot 0 plus the
        // three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTouchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (app.decide.common.widget.touch.TouchView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
