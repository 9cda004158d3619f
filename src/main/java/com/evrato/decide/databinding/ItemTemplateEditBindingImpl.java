/*
 * Binds a DecideContent's message both ways to an EditText that is the layout's root.
 * setDecideContent sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies the message
 * into the EditText when either bit is set, and attaches the text watcher only when 0x2 is set.
 * Typing then runs the inverse listener, which writes the text into whichever DecideContent is
 * current at that moment.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evrato.decide.BR;

public class ItemTemplateEditBindingImpl extends ItemTemplateEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText mboundView0;
    /**
     * Writes what is typed back into decideContent.message; nothing is written while it is null.
     */
    private androidx.databinding.InverseBindingListener mboundView0androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String at the time of the change.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView0);
            // The field is read once into a local so that the null check and the write use the
            // same object.
            com.evrato.decide.db.entity.DecideContent decideContent = mDecideContent;
            if ((decideContent) != (null)) {
                decideContent.setMessage(callbackArg_0);
            }
        }
    };

    public ItemTemplateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemTemplateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.EditText) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x2, and the constructor calls it, so the first pass
                // attaches the watcher.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.decideContent == variableId) {
            setDecideContent((com.evrato.decide.db.entity.DecideContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecideContent(@Nullable com.evrato.decide.db.entity.DecideContent DecideContent) {
        // The field is assigned before the bit is set so that the pass it triggers reads the new
        // value. Only 0x1 is set, so the watcher is not attached again.
        this.mDecideContent = DecideContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.decideContent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setDecideContent arriving mid-pass
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.db.entity.DecideContent decideContent = mDecideContent;
        java.lang.String decideContentMessage = null;

        // Example: after setDecideContent alone the flags are 0x1. 0x1 & 0x3 is non-zero, so the
        // text is rewritten, but 0x1 & 0x2 is 0, so the watcher step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no DecideContent the message stays null, and that null is handed to
                // setText.
                if (decideContent != null) {
                    // read decideContent.message
                    decideContentMessage = decideContent.getMessage();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, decideContentMessage);
        }
        // This runs after setText, so on the first pass the text is filled before this watcher
        // exists. The initial fill therefore does not write back into decideContent.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change inverse listener is supplied; the before-change and on-change
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView0androidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decideContent
        flag 1 (0x2L): null
    flag mapping end*/
}
