/*
 * Keeps four Switch views and a SettingViewModel's four MutableLiveData<Boolean> fields in step in
 * both directions. From model to view, setViewModel or an observed LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then re-registers each affected LiveData in
 * its observer slot and copies its value into the switch. From view to model, the four
 * InverseBindingListeners read isChecked and call setValue on the matching field; they are
 * installed only on a pass carrying bit 0x20. After construction, every update of mDirtyFlags
 * happens under synchronized(this).
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrato.decide.BR;
import com.evrato.decide.R;
import com.evrato.decide.ui.model.SettingViewModel;

/**
 * Settings screen: the four switches are two-way bound to the view model (first sound, second
 * vibrate, third quick stop, fourth sorted result). The layout holds only the views the screen
 * uses, so the other views of the base constructor are passed as null.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Maps the container and the five row ids to slots 5 to 10. Slots 1 to 4, the switches, are
     * not listed; mapBindings places them by the tags the layout gives them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.top_row, 6);
        sViewsWithIds.put(R.id.second_row, 7);
        sViewsWithIds.put(R.id.third_row, 8);
        sViewsWithIds.put(R.id.fourth_row, 9);
        sViewsWithIds.put(R.id.fifth_row, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Writes the state of switchFirst back into viewModel.soundOn.
     */
    private InverseBindingListener switchFirstListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchFirst.isChecked();
            SettingViewModel viewModel = ActivitySettingBindingImpl.this.viewModel;
            // With no view model bound yet, or with a null soundOn, the toggle is not written
            // anywhere. The other three listeners follow the same rule.
            if (viewModel != null && viewModel.soundOn != null) {
                viewModel.soundOn.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Writes the state of switchSecond back into viewModel.vibrateOn.
     */
    private InverseBindingListener switchSecondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchSecond.isChecked();
            SettingViewModel viewModel = ActivitySettingBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.vibrateOn != null) {
                viewModel.vibrateOn.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Writes the state of switchThird back into viewModel.shakeOn.
     */
    private InverseBindingListener switchThirdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchThird.isChecked();
            SettingViewModel viewModel = ActivitySettingBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.shakeOn != null) {
                viewModel.shakeOn.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Writes the state of switchFourth back into viewModel.sortShowResult.
     */
    private InverseBindingListener switchFourthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchFourth.isChecked();
            SettingViewModel viewModel = ActivitySettingBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.sortShowResult != null) {
                viewModel.sortShowResult.setValue(callbackArg_0);
            }
        }
    };

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the four switches at 1 to 4, and the six mapped ids at 5 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields give one LiveData observer slot per switch, ids 0 to 3. Each null
        // stands for a base constructor view that this layout lacks. The switch arguments come
        // from slots 1, 4, 2 and 3 in that order, so the base parameter order, not the slot
        // number, decides which Switch each field receives.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null, null, null, null, null, null
            , (android.widget.FrameLayout) bindings[5]
            , null, null, null, null, null, null, null, null, null, null, null, null
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , null, null, null, null, null, null
            , null, null, null, null, null, null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        this.switchThird.setTag(null);
        this.switchFourth.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so invalidateAll replaces the all-ones starting
        // value of mDirtyFlags with 0x20 before the first pass. 0x20 is inside every mask in
        // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so that pass sets all four switches
        // and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false, so callers can tell the layout
     * has no such variable. A value that is not a SettingViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which each switch mask contains but the listener mask 0x20 does not. A new or
     * null model therefore makes the next pass re-read and re-register all four LiveData fields
     * without reinstalling listeners.
     */
    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the LiveData of switch n + 1; its dirty bit is 1 << n.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: shakeOn sits in slot 2, so a change ORs in 1 << 2 = 0x4. Of the
                    // masks in executeBindings only 0x34 contains that bit, so only switchThird is
                    // set again. Any other slot, or a fieldId other than BR._all, leaves the flags
                    // untouched and returns false.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set while the pass runs
        // stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;
        // 0x31 is soundOn's bit 0x1 plus the model bit 0x10 plus the full-pass bit 0x20. The next
        // three blocks replace 0x1 with 0x2, 0x4 and 0x8 for the other switches.
        if ((dirtyFlags & 0x31L) != 0) {
            MutableLiveData<Boolean> viewModelSoundOn = viewModel != null ? viewModel.soundOn : null;
            // Moves the slot 0 observer to the current LiveData, or drops it when that is null. A
            // replaced model's old soundOn then no longer marks this binding dirty.
            updateLiveDataRegistration(0, viewModelSoundOn);
            // safeUnbox maps a null Boolean to false, so a missing model or an unset value shows
            // the switch as off.
            CompoundButtonBindingAdapter.setChecked(this.switchFirst, ViewDataBinding.safeUnbox(viewModelSoundOn != null ? viewModelSoundOn.getValue() : null));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            MutableLiveData<Boolean> viewModelVibrateOn = viewModel != null ? viewModel.vibrateOn : null;
            updateLiveDataRegistration(1, viewModelVibrateOn);
            CompoundButtonBindingAdapter.setChecked(this.switchSecond, ViewDataBinding.safeUnbox(viewModelVibrateOn != null ? viewModelVibrateOn.getValue() : null));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MutableLiveData<Boolean> viewModelShakeOn = viewModel != null ? viewModel.shakeOn : null;
            updateLiveDataRegistration(2, viewModelShakeOn);
            CompoundButtonBindingAdapter.setChecked(this.switchThird, ViewDataBinding.safeUnbox(viewModelShakeOn != null ? viewModelShakeOn.getValue() : null));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            MutableLiveData<Boolean> viewModelSortShowResult = viewModel != null ? viewModel.sortShowResult : null;
            updateLiveDataRegistration(3, viewModelSortShowResult);
            CompoundButtonBindingAdapter.setChecked(this.switchFourth, ViewDataBinding.safeUnbox(viewModelSortShowResult != null ? viewModelSortShowResult.getValue() : null));
        }
        // Only a pass carrying bit 0x20, which only invalidateAll sets, reattaches the listeners.
        // The null argument means no plain change listener is set alongside the inverse one.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchFirst, null, switchFirstListener);
            CompoundButtonBindingAdapter.setListeners(this.switchSecond, null, switchSecondListener);
            CompoundButtonBindingAdapter.setListeners(this.switchThird, null, switchThirdListener);
            CompoundButtonBindingAdapter.setListeners(this.switchFourth, null, switchFourthListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.soundOn
        flag 1 (0x2L): viewModel.vibrateOn
        flag 2 (0x4L): viewModel.shakeOn
        flag 3 (0x8L): viewModel.sortShowResult
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
