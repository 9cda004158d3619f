/*
 * Binds a form layout of text fields, radio groups, a switch, a list and buttons. It locates 39
 * views by id into a 40-slot array and hands them to the parent class in its parameter order. It
 * tracks rebind state with one dirty bit. It accepts a single variable, but no view reads from it,
 * so executeBindings only clears the flags and sets no view from data.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrato.decide.R;
import com.evrato.decide.ui.model.RandomViewModel;

public class FragmentRandomBindingImpl extends FragmentRandomBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root ConstraintLayout, so ids are numbered 1 to 39. The size
        // 40 passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 1);
        sViewsWithIds.put(R.id.fl_title_back, 2);
        sViewsWithIds.put(R.id.fl_title_copy, 3);
        sViewsWithIds.put(R.id.constraintLayout5, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.et_start, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.et_end, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.et_num, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.sw_repeat, 12);
        sViewsWithIds.put(R.id.cl_random_more, 13);
        sViewsWithIds.put(R.id.textView28, 14);
        sViewsWithIds.put(R.id.textView29, 15);
        sViewsWithIds.put(R.id.et_include, 16);
        sViewsWithIds.put(R.id.btn_include_split, 17);
        sViewsWithIds.put(R.id.btn_include_clear, 18);
        sViewsWithIds.put(R.id.textView30, 19);
        sViewsWithIds.put(R.id.textView31, 20);
        sViewsWithIds.put(R.id.et_exclude, 21);
        sViewsWithIds.put(R.id.btn_exclude_split, 22);
        sViewsWithIds.put(R.id.btn_exclude_clear, 23);
        sViewsWithIds.put(R.id.textView32, 24);
        sViewsWithIds.put(R.id.textView33, 25);
        sViewsWithIds.put(R.id.textView34, 26);
        sViewsWithIds.put(R.id.rg_random_text, 27);
        sViewsWithIds.put(R.id.rb_random_text_1, 28);
        sViewsWithIds.put(R.id.rb_random_text_2, 29);
        sViewsWithIds.put(R.id.rb_random_text_3, 30);
        sViewsWithIds.put(R.id.textView35, 31);
        sViewsWithIds.put(R.id.rg_random_sort, 32);
        sViewsWithIds.put(R.id.rb_random_sort_1, 33);
        sViewsWithIds.put(R.id.rb_random_sort_2, 34);
        sViewsWithIds.put(R.id.rb_random_sort_3, 35);
        sViewsWithIds.put(R.id.sp_split, 36);
        sViewsWithIds.put(R.id.iv_option_more, 37);
        sViewsWithIds.put(R.id.rlv, 38);
        sViewsWithIds.put(R.id.btn_start_random, 39);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, the only
     * bit this class ever sets.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRandomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills one slot per entry in sViewsWithIds plus
        // the root; the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private FragmentRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, as nothing here registers for changes. Casts follow the parent's
        // parameter order, not slot order: slot 23 (btn_exclude_clear) is cast to ImageView and
        // passed first, and slot 39 (btn_start_random) is cast to TextView. Changing a view's type
        // in the layout means changing its cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The exact bit does not change behavior: hasPendingBindings only tests for
                // nonzero and executeBindings clears everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll use, so the check
            // sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the only variable id accepted; the value is cast, so passing an object of
            // another type under id 3 throws ClassCastException.
            if (3 == variableId) {
                // The view model is accepted but not kept by this binding
                RandomViewModel viewModel = (RandomViewModel) variable;
            }
            else {
                // Returning false tells the caller this layout has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions exist, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
