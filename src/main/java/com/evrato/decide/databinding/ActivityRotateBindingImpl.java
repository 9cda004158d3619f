/*
 * Binds the rotate screen's layout and keeps tvRotateTitle showing the title of the Decide held in
 * the view model's decide LiveData. setViewModel or setVariable stores the view model, LiveData
 * changes arrive through onFieldChange and onDecideChanged, and invalidateAll forces a full pass.
 * Each sets a bit in mDirtyFlags and leads to executeBindings. That method snapshots and clears
 * the bits under the lock, registers the observer on the current LiveData and writes the title,
 * which is null if any link in the chain is missing.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrato.decide.R;

public class ActivityRotateBindingImpl extends ActivityRotateBinding {

    /**
     * Slot 1 has no id entry; mapBindings fills it from the title view's tag, which is why
     * tvRotateTitle's tag is cleared in the constructor. With root slot 0, that gives 8 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_back, 2);
        sViewsWithIds.put(R.id.textView24, 3);
        sViewsWithIds.put(R.id.fl_title_reset, 4);
        sViewsWithIds.put(R.id.rlv, 5);
        sViewsWithIds.put(R.id.btn_change_game_rotate, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, for the decide LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the title view, since no id entry points to it.
        this.tvRotateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-invalidate flag; it falls inside the 0x7 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // 6 is the binding id of viewModel
        if (6 == variableId) {
            setViewModel((com.evrato.decide.ui.model.DecideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrato.decide.ui.model.DecideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model so the next pass re-reads viewModel.decide and moves
            // the observer to it; notifyPropertyChanged then tells property listeners, and the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData<com.evrato.decide.db.entity.Decide> viewModelDecide = (androidx.lifecycle.MutableLiveData<com.evrato.decide.db.entity.Decide>) object;
                // Slot 0 is the decide LiveData registered by updateLiveDataRegistration, so its
                // callbacks land here.
                return onDecideChanged(fieldId);
        }
        return false;
    }
    public final boolean onDecideChanged(int fieldId) {
        // 0 stands for a change of the whole observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Bit 0 makes the next pass re-read the title, and returning true tells the caller a
            // rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that lands during
        // binding sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.ui.model.DecideViewModel viewModel = this.viewModel;
        java.lang.String viewModelDecideTitle = null;
        com.evrato.decide.db.entity.Decide viewModelDecideGetValue = null;
        androidx.lifecycle.LiveData<com.evrato.decide.db.entity.Decide> viewModelDecide = null;

        // Mask 0x7 covers all three bits, so a decide change, a new view model or invalidateAll
        // each re-read the title. Example: setViewModel on a bound binding leaves 0x2, and 0x2 &
        // 0x7 is 2, so the chain runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.decide
                    viewModelDecide = viewModel.decide;
                }
                // Called even when viewModelDecide is null, which drops the observer from any
                // earlier LiveData so its later changes no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelDecide);


                if (viewModelDecide != null) {
                    // read viewModel.decide.getValue()
                    viewModelDecideGetValue = viewModelDecide.getValue();
                }


                if (viewModelDecideGetValue != null) {
                    // read viewModel.decide.getValue().title
                    viewModelDecideTitle = viewModelDecideGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title, whether from a null view model, a null LiveData value or the entity's
            // own title, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRotateTitle, viewModelDecideTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.decide
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
