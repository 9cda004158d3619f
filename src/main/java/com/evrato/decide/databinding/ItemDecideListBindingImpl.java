/*
 * Binds a Decide to a list row: the row's TextView shows the decide's title, while the two images
 * are only exposed for callers. setDecide and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, then rewrites the
 * text if either bit was set. Nothing here listens for changes inside a Decide, so a new title on
 * the same object shows only after setDecide or invalidateAll runs again.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrato.decide.BR;
import com.evrato.decide.R;

public class ItemDecideListBindingImpl extends ItemDecideListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two images take slots 2 and 3. Slot 0 is the root LinearLayout and slot 1 is the
        // title TextView, which has no id entry, so the array has 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_decide_list, 2);
        sViewsWithIds.put(R.id.iv_item_delete, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemDecideListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDecideListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both views carried tags only so that mapping could find them, and the tags are cleared
        // once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // Records this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is kept apart from 0x1, which only marks a new
                // decide.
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
        // Any other id leaves the binding untouched and makes the method return false.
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
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mDecide = Decide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.decide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A setDecide that lands during
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.db.entity.Decide decide = mDecide;
        java.lang.String decideTitle = null;

        // Mask 0x3 covers both bits. After only setDecide the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so the text is refreshed; with flags of 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null decide leaves the title null, and that null is what the adapter receives
                // as the text.
                if (decide != null) {
                    // read decide.title
                    decideTitle = decide.getTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, decideTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decide
        flag 1 (0x2L): null
    flag mapping end*/
}
