/*
 * Shows a TossViewModel's front and back counts in two TextViews and keeps them current.
 * setViewModel and the two LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings then re-registers whichever LiveData it reads and formats each count behind its
 * fixed prefix. Each TextView is written only when one of its own bits is set, so a change to one
 * count leaves the other view alone.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrato.decide.BR;
import com.evrato.decide.R;

public class ActivityTossBindingImpl extends ActivityTossBinding {

    /**
     * Only the back image, TossView and reset button are mapped, at slots 3 to 5. The two count
     * TextViews at slots 1 and 2 are placed by mapBindings from their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.toss_view, 4);
        sViewsWithIds.put(R.id.btn_reset, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the front count and mboundView2 the back count, as executeBindings writes
     * them.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityTossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: observer slot 0 for frontCount and slot 1 for backCount.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (app.decide.common.widget.toss.TossView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, which is in both text masks, so the first
        // pass fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel returns false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evrato.decide.ui.model.TossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrato.decide.ui.model.TossViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new or null model refreshes and re-registers both
        // counts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the frontCount handler and slot 1 to the backCount handler; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontCount(fieldId);
            case 1 :
                return onChangeViewModelBackCount(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontCount(int fieldId) {
        // Only a BR._all change counts; other field ids leave the flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.ui.model.TossViewModel viewModel = mViewModel;
        java.lang.String frontText = null;
        java.lang.String backText = null;

        // 0xf covers every bit. Inside it, 0xd is front bit 0x1 plus model bit 0x4 plus full-pass
        // bit 0x8, and 0xe swaps 0x1 for back bit 0x2.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // String concatenation turns a missing model or an unset value into the word
                    // null. With frontCount holding 3 the text is the prefix then 3; with no model
                    // it is the prefix then null.
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFrontCount = null;
                    if (viewModel != null) {
                        // read viewModel.frontCount
                        viewModelFrontCount = viewModel.getFrontCount();
                    }
                    // Points observer slot 0 at the current frontCount, or drops it when that is
                    // null, so an old model's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelFrontCount);
                    // "正面：" + viewModel.frontCount
                    frontText = "正面：" + (viewModelFrontCount != null ? viewModelFrontCount.getValue() : null);
            }
            // Example: if only backCount changed, dirtyFlags is 0x2. 0xf and 0xe match but 0xd
            // does not, so frontText stays null and is never applied, and only mboundView2 is
            // rewritten.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackCount = null;
                    if (viewModel != null) {
                        // read viewModel.backCount
                        viewModelBackCount = viewModel.getBackCount();
                    }
                    updateLiveDataRegistration(1, viewModelBackCount);
                    // "反面：" + viewModel.backCount
                    backText = "反面：" + (viewModelBackCount != null ? viewModelBackCount.getValue() : null);
            }
        }
        // This uses the same mask that built frontText, so a null frontText from a skipped block
        // never reaches the view.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, frontText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frontCount
        flag 1 (0x2L): viewModel.backCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
