/*
 * Builds the game-type screen's binding from an inflated layout and tracks whether a rebind is
 * pending, with no bound variables or observed data. mapBindings places the seven views with ids
 * in slots 1 to 7 by sViewsWithIds and the root in slot 0, and the private constructor casts them
 * into the parent's parameter order. invalidateAll sets the single dirty flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrato.decide.R;

public class ActivityGameTypeBindingImpl extends ActivityGameTypeBinding {

    /**
     * Slot numbers follow layout order: rg_game_type is at 3 and its radio buttons at 4 to 7, with
     * the root at 0, giving 8 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_back, 1);
        sViewsWithIds.put(R.id.textView22, 2);
        sViewsWithIds.put(R.id.rg_game_type, 3);
        sViewsWithIds.put(R.id.rb_item_decide, 4);
        sViewsWithIds.put(R.id.rb_item_shake, 5);
        sViewsWithIds.put(R.id.rb_item_rotate, 6);
        sViewsWithIds.put(R.id.rb_item_lucky_draw, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityGameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Radio buttons go in the parent's parameter order, so decide (slot 4) comes before lucky
        // draw (7), rotate (6) and shake (5); swapping two RadioButton casts would compile but
        // bind the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first rebind pass is scheduled.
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
        // With nothing registered for observation, no field change is ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the lock-guarded reset is needed; the next hasPendingBindings call sees zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
