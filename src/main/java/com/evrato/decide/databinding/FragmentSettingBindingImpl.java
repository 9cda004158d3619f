/*
 * Keeps four switches in two-way sync with four Boolean LiveData fields of a SettingViewModel.
 * Setting the view model or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, registers observers on whichever LiveData
 * the current model holds, and pushes their values into the switches. In the other direction, each
 * switch gets an InverseBindingListener, installed on a rebind that carries bit 0x20, which copies
 * the checked state back into the matching LiveData. Every update of mDirtyFlags happens under
 * synchronized(this).
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrato.decide.R;
import com.evrato.decide.ui.model.SettingViewModel;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are not listed here; they hold the four switches, which the constructor
        // reads directly from bindings[1] to bindings[4]. Slot 0 is the root, and the size 45
        // passed to mapBindings is one past the highest slot, 44.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.constraintLayout9, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.iv_dice_2, 10);
        sViewsWithIds.put(R.id.constraintLayout10, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
        sViewsWithIds.put(R.id.constraintLayout12, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.imageView11, 18);
        sViewsWithIds.put(R.id.textView13, 19);
        sViewsWithIds.put(R.id.constraintLayout13, 20);
        sViewsWithIds.put(R.id.imageView12, 21);
        sViewsWithIds.put(R.id.textView15, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.cl_goto_evaluation, 24);
        sViewsWithIds.put(R.id.imageView13, 25);
        sViewsWithIds.put(R.id.textView16, 26);
        sViewsWithIds.put(R.id.view3, 27);
        sViewsWithIds.put(R.id.cl_share, 28);
        sViewsWithIds.put(R.id.imageView14, 29);
        sViewsWithIds.put(R.id.tv_share, 30);
        sViewsWithIds.put(R.id.constraintLayout14, 31);
        sViewsWithIds.put(R.id.cl_qq_group, 32);
        sViewsWithIds.put(R.id.iv_qq_group, 33);
        sViewsWithIds.put(R.id.cl_feedback, 34);
        sViewsWithIds.put(R.id.imageView15, 35);
        sViewsWithIds.put(R.id.textView17, 36);
        sViewsWithIds.put(R.id.view4, 37);
        sViewsWithIds.put(R.id.cl_user_agreement, 38);
        sViewsWithIds.put(R.id.imageView16, 39);
        sViewsWithIds.put(R.id.textView18, 40);
        sViewsWithIds.put(R.id.view5, 41);
        sViewsWithIds.put(R.id.cl_privacy_policy, 42);
        sViewsWithIds.put(R.id.imageView17, 43);
        sViewsWithIds.put(R.id.tv_version, 44);
    }
    /**
     * Runs when the user toggles soundSwitch once setListeners has installed it. A null view model
     * or null soundOn drops the change without error. setValue is the main-thread LiveData setter,
     * and switch callbacks arrive on the UI thread.
     */
    public InverseBindingListener soundSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.soundOn
            boolean callbackArg_0 = soundSwitch.isChecked();
            // Locals start null or false so the nested null checks can skip every step when the
            // model is missing.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoundOn = null;
            // mViewModel is read once into a local, so the null check and the write use the same
            // model even if setViewModel runs meanwhile.
            SettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSoundOnJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSoundOn = viewModel.soundOn;

                viewModelSoundOnJavaLangObjectNull = (viewModelSoundOn) != (null);
                if (viewModelSoundOnJavaLangObjectNull) {
                    viewModelSoundOn.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as soundSwitchListener: the checked state goes to sortShowResult, and a null
     * model or LiveData ignores the toggle.
     */
    public InverseBindingListener sortShowResultSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.sortShowResult
            boolean callbackArg_0 = sortShowResultSwitch.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSortShowResult = null;
            SettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSortShowResultJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSortShowResult = viewModel.sortShowResult;

                viewModelSortShowResultJavaLangObjectNull = (viewModelSortShowResult) != (null);
                if (viewModelSortShowResultJavaLangObjectNull) {
                    viewModelSortShowResult.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for shakeSwitch and shakeOn; nothing is written while the view model is unset.
     */
    public InverseBindingListener shakeSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.shakeOn
            boolean callbackArg_0 = shakeSwitch.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShakeOn = null;
            SettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelShakeOnJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShakeOn = viewModel.shakeOn;

                viewModelShakeOnJavaLangObjectNull = (viewModelShakeOn) != (null);
                if (viewModelShakeOnJavaLangObjectNull) {
                    viewModelShakeOn.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for vibrateSwitch and vibrateOn; only the order of the local declarations
     * differs.
     */
    public InverseBindingListener vibrateSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.vibrateOn
            boolean callbackArg_0 = vibrateSwitch.isChecked();
            SettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelVibrateOnJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVibrateOn = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVibrateOn = viewModel.vibrateOn;

                viewModelVibrateOnJavaLangObjectNull = (viewModelVibrateOn) != (null);
                if (viewModelVibrateOnJavaLangObjectNull) {
                    viewModelVibrateOn.setValue(callbackArg_0);
                }
            }
        }
    };
    // Dirty bits: 0x1 soundOn, 0x2 shakeOn, 0x4 vibrateOn, 0x8 sortShowResult, 0x10 viewModel, 0x20 listeners
    public long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: root at 0, the four switches at 1 to 4, and the 40 id-mapped views at 5 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Slots go to the parent by position:
        // bindings[34] (cl_feedback) becomes feedbackLayout, and the switches arrive as sound 1,
        // sortShowResult 4, shake 3, vibrate 2.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the four switches are cleared before setRootTag stores this binding
        // on the root.
        this.soundSwitch.setTag(null);
        this.sortShowResultSwitch.setTag(null);
        this.shakeSwitch.setTag(null);
        this.vibrateSwitch.setTag(null);
        setRootTag(root);
        // The first rebind sees only 0x20, which installs the inverse listeners and also reads all
        // four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full refresh, since each mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38) contains it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 is the view model, the same id setViewModel passes to notifyPropertyChanged.
            // Any other id returns false, and a non-SettingViewModel under id 8 throws
            // ClassCastException.
            if (8 == variableId) {
                setViewModel((com.evrato.decide.ui.model.SettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrato.decide.ui.model.SettingViewModel ViewModel) {
        // Assigned before the dirty bit is set, so any rebind triggered by this call already sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each LiveData mask includes 0x10, so the next executeBindings re-reads all four
            // LiveData from the new model. It also moves the observer registrations onto them.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered for the bindable property id 8 that the model changed, then
        // asks for a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 soundOn, 1 shakeOn, 2
        // vibrateOn, 3 sortShowResult. A true result makes the base class request a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSoundOn(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeShakeOn(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeVibrateOn(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSortShowResult(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeSoundOn(int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets the bit; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, so bits 0x1, 0x2, 0x4, 0x8 follow slots 0 to 3 even though these
     * methods are listed in another order.
     */
    public final boolean onChangeSortShowResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShakeOn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVibrateOn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving while views are
            // updated sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model serves all four blocks below.
        SettingViewModel viewModel = mViewModel;
        boolean viewModelSoundOnGetValue = false;
        boolean viewModelShakeOnGetValue = false;
        boolean viewModelVibrateOnGetValue = false;
        boolean viewModelSortShowResultGetValue = false;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a new view model sets 0x10, and 0x10 & 0x31 is nonzero, so soundOn is
            // re-read. A change to shakeOn alone sets 0x2; since 0x2 & 0x31 is 0, soundOn is not
            // touched.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> viewModelSoundOn = null;
                if (viewModel != null) {
                    viewModelSoundOn = viewModel.soundOn;
                }
                // Observes the current soundOn under slot 0, replacing any observer on an earlier
                // LiveData in that slot; a null argument just drops the old one.
                updateLiveDataRegistration(0, viewModelSoundOn);
                // safeUnbox turns a null model, null LiveData or null value into false, so the
                // switch then shows unchecked.
                viewModelSoundOnGetValue = ViewDataBinding.safeUnbox(viewModelSoundOn != null ? viewModelSoundOn.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> viewModelShakeOn = null;
                if (viewModel != null) {
                    viewModelShakeOn = viewModel.shakeOn;
                }
                updateLiveDataRegistration(1, viewModelShakeOn);
                viewModelShakeOnGetValue = ViewDataBinding.safeUnbox(viewModelShakeOn != null ? viewModelShakeOn.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Boolean> viewModelVibrateOn = null;
                if (viewModel != null) {
                    viewModelVibrateOn = viewModel.vibrateOn;
                }
                updateLiveDataRegistration(2, viewModelVibrateOn);
                viewModelVibrateOnGetValue = ViewDataBinding.safeUnbox(viewModelVibrateOn != null ? viewModelVibrateOn.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> viewModelSortShowResult = null;
                if (viewModel != null) {
                    viewModelSortShowResult = viewModel.sortShowResult;
                }
                updateLiveDataRegistration(3, viewModelSortShowResult);
                viewModelSortShowResultGetValue = ViewDataBinding.safeUnbox(viewModelSortShowResult != null ? viewModelSortShowResult.getValue() : null);
            }
        }
        // Same mask as the read above, so the switch is written only when a fresh value was
        // computed and never with the default false by accident.
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter calls setChecked only when the state differs, so echoing back a value
            // that came from the switch itself does not fire its listener again.
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, viewModelSoundOnGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The first argument, null, means no plain checked-change listener besides the inverse
            // one.
            CompoundButtonBindingAdapter.setListeners(this.soundSwitch, null, soundSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.sortShowResultSwitch, null, sortShowResultSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.shakeSwitch, null, shakeSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrateSwitch, null, vibrateSwitchListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sortShowResultSwitch, viewModelSortShowResultGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shakeSwitch, viewModelShakeOnGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, viewModelVibrateOnGetValue);
        }
    }
}
