/*
 * Holds typed references to the random screen's inputs and controls: start, end, count, include
 * and exclude fields; sort and text-size radio groups with their buttons; a repeat switch, a split
 * text, a list and a start button. The constructor copies each kept view into a final field once,
 * several under a name that differs from its parameter, so the fields never change afterwards.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The random screen keeps some views under the names the fragment uses: the clear and add-splitter
 * buttons, the copy and menu frames of the title bar and the text-size group.
 */
public abstract class FragmentRandomBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnAddSplitExclude;
    /**
     * Set from the btnIncludeSplit argument; its exclude twin btnAddSplitExclude comes from
     * btnExcludeSplit.
     */
    @NonNull
    public final android.widget.TextView btnAddSplitInclude;
    @NonNull
    public final android.widget.ImageView btnClearExclude;
    /**
     * Filled from btnIncludeClear, and btnClearExclude from btnExcludeClear; both are ImageViews,
     * not buttons.
     */
    @NonNull
    public final android.widget.ImageView btnClearInclude;
    /**
     * Receives the flTitleCopy frame, which is why its type is FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout btnCopy;
    @NonNull
    public final android.widget.TextView btnStartRandom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRandomMore;
    @NonNull
    public final android.widget.EditText etEnd;
    @NonNull
    public final android.widget.EditText etExclude;
    @NonNull
    public final android.widget.EditText etInclude;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etStart;
    /**
     * Holds the flTitleBack frame, so its type is FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout ivMenu;
    @NonNull
    public final android.widget.ImageView ivOptionMore;
    @NonNull
    public final android.widget.RadioButton rbRandomSort1;
    @NonNull
    public final android.widget.RadioButton rbRandomSort2;
    @NonNull
    public final android.widget.RadioButton rbRandomSort3;
    @NonNull
    public final android.widget.RadioButton rbRandomText1;
    @NonNull
    public final android.widget.RadioButton rbRandomText2;
    @NonNull
    public final android.widget.RadioButton rbRandomText3;
    @NonNull
    public final android.widget.RadioGroup rgRandomSort;
    @NonNull
    public final android.widget.RadioGroup rgRandomTextSize;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlv;
    @NonNull
    public final android.widget.TextView spSplit;
    @NonNull
    public final android.widget.Switch swRepeat;

    /**
     * Views arrive by position, so every subclass's super call must list them in exactly this
     * order. Many share a type, such as the runs of EditText and TextView parameters, so a swap
     * would still compile and put the wrong view in a field.
     */
    public FragmentRandomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnExcludeClear
        , android.widget.TextView btnExcludeSplit
        , android.widget.ImageView btnIncludeClear
        , android.widget.TextView btnIncludeSplit
        , android.widget.TextView btnStartRandom
        , androidx.constraintlayout.widget.ConstraintLayout clRandomMore
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
        , android.widget.EditText etEnd
        , android.widget.EditText etExclude
        , android.widget.EditText etInclude
        , android.widget.EditText etNum
        , android.widget.EditText etStart
        , android.widget.FrameLayout flTitleBack
        , android.widget.FrameLayout flTitleCopy
        , android.widget.FrameLayout frameLayout2
        , android.widget.ImageView ivOptionMore
        , android.widget.RadioButton rbRandomSort1
        , android.widget.RadioButton rbRandomSort2
        , android.widget.RadioButton rbRandomSort3
        , android.widget.RadioButton rbRandomText1
        , android.widget.RadioButton rbRandomText2
        , android.widget.RadioButton rbRandomText3
        , android.widget.RadioGroup rgRandomSort
        , android.widget.RadioGroup rgRandomText
        , androidx.recyclerview.widget.RecyclerView rlv
        , android.widget.TextView spSplit
        , android.widget.Switch swRepeat
        , android.widget.TextView textView28
        , android.widget.TextView textView29
        , android.widget.TextView textView30
        , android.widget.TextView textView31
        , android.widget.TextView textView32
        , android.widget.TextView textView33
        , android.widget.TextView textView34
        , android.widget.TextView textView35
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        ) {
        // super() has to come first, and only after it are the final fields assigned, each exactly
        // once, as Java requires for a final field set in a constructor.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow field order, not parameter order, so each renamed view must be
        // matched by name rather than by position.
        this.btnAddSplitExclude = btnExcludeSplit;
        this.btnAddSplitInclude = btnIncludeSplit;
        this.btnClearExclude = btnExcludeClear;
        this.btnClearInclude = btnIncludeClear;
        this.btnCopy = flTitleCopy;
        // From here the names match their parameters, apart from the back title frame and the
        // text-size group.
        this.btnStartRandom = btnStartRandom;
        this.clRandomMore = clRandomMore;
        this.etEnd = etEnd;
        this.etExclude = etExclude;
        this.etInclude = etInclude;
        this.etNum = etNum;
        this.etStart = etStart;
        this.ivMenu = flTitleBack;
        this.ivOptionMore = ivOptionMore;
        this.rbRandomSort1 = rbRandomSort1;
        this.rbRandomSort2 = rbRandomSort2;
        this.rbRandomSort3 = rbRandomSort3;
        this.rbRandomText1 = rbRandomText1;
        this.rbRandomText2 = rbRandomText2;
        this.rbRandomText3 = rbRandomText3;
        this.rgRandomSort = rgRandomSort;
        // The text-size group arrives as rgRandomText and is stored as rgRandomTextSize.
        this.rgRandomTextSize = rgRandomText;
        this.rlv = rlv;
        this.spSplit = spSplit;
        this.swRepeat = swRepeat;
    }

}
