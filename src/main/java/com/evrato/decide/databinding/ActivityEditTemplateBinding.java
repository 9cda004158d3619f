/*
 * Holds final references to the edit-template screen's views, each set once by the constructor.
 * The constructor takes fifteen views but keeps only eight. clAddConverters, clCopyClipboard,
 * flTitleBack, ivSave and ivQuesition become the renamed fields, while rvContents, tvEditTitleNum
 * and tvTitle keep their names. constraintLayout3, constraintLayout4, imageView3, imageView4,
 * ivDice5, textView8 and textView9 are accepted but not stored.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The edit screen names its buttons by what they do: the back, help, save, add-option and paste
 * views of the layout are kept as btnBack, btnWeightTips, btnSave, btnAddEmpty and btnPaste.
 */
public abstract class ActivityEditTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnAddEmpty;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnPaste;
    @NonNull
    public final android.widget.ImageView btnSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnWeightTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContents;
    @NonNull
    public final android.widget.TextView tvEditTitleNum;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Several parameters share a type. A caller that swaps clAddConverters and clCopyClipboard
     * still compiles but leaves btnAddEmpty and btnPaste pointing at each other's views.
     */
    public ActivityEditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAddConverters
        , androidx.constraintlayout.widget.ConstraintLayout clCopyClipboard
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , android.widget.ImageView flTitleBack
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView ivDice5
        , androidx.appcompat.widget.AppCompatImageView ivQuesition
        , android.widget.ImageView ivSave
        , androidx.recyclerview.widget.RecyclerView rvContents
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView tvEditTitleNum
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddEmpty = clAddConverters;
        this.btnBack = flTitleBack;
        this.btnPaste = clCopyClipboard;
        this.btnSave = ivSave;
        this.btnWeightTips = ivQuesition;
        this.rvContents = rvContents;
        this.tvEditTitleNum = tvEditTitleNum;
        this.tvTitle = tvTitle;
    }

}
