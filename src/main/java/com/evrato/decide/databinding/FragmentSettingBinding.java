/*
 * Declares view references for a layout with six clickable sections, four switches and two texts,
 * plus a bindable SettingViewModel, on top of ViewDataBinding. The constructor takes every view of
 * the layout by position but stores only twelve of them. The subclass supplies setViewModel and
 * the logic that keeps the switches and the model in step.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.ui.model.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout feedbackLayout;

    @NonNull
    public final ConstraintLayout evaluationLayout;

    @NonNull
    public final ConstraintLayout privacyPolicyLayout;

    @NonNull
    public final ConstraintLayout qqGroupLayout;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final ConstraintLayout userAgreementLayout;

    /**
     * The four switches are the two-way bound views: the subclass sets their checked state from
     * the model and installs listeners that write user changes back.
     */
    @NonNull
    public final Switch soundSwitch;

    @NonNull
    public final Switch sortShowResultSwitch;

    @NonNull
    public final Switch shakeSwitch;

    @NonNull
    public final Switch vibrateSwitch;

    /**
     * In the subclass, titleText receives the tv_share view and summaryText the tv_version view,
     * so these names follow parameter position rather than layout id.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    /**
     * Read by the subclass's listeners and executeBindings; may be null. setViewModel assigns it
     * and flags a rebind, while a direct write would skip that rebind.
     */
    @Bindable
    public SettingViewModel mViewModel;

    /**
     * Parameter order is a contract with the subclass, which passes bindings slots in exactly this
     * sequence; most arguments only fill that order and are not stored.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout feedbackLayout, ConstraintLayout evaluationLayout,
        ConstraintLayout privacyPolicyLayout, ConstraintLayout qqGroupLayout,
        ConstraintLayout shareLayout, ConstraintLayout userAgreementLayout,
        ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout12,
        ConstraintLayout constraintLayout13, LinearLayout constraintLayout14,
        ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
        ImageView imageView, ImageView imageView10, ImageView imageView11,
        ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
        ImageView imageView16, ImageView imageView17, ImageView imageView8, ImageView imageView9,
        ImageView ivDice2, AppCompatImageView ivQqGroup, NestedScrollView nestedScrollView,
        Switch soundSwitch, Switch sortShowResultSwitch, Switch shakeSwitch, Switch vibrateSwitch, TextView textView10,
        TextView textView13, TextView textView15, TextView textView16, TextView textView17,
        TextView textView18, TextView titleText, TextView summaryText, View divider, View divider1,
        View divider2, View divider3, View divider4, View divider5) {
        // The subclass passes 4 here, one slot per observed LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackLayout = feedbackLayout;
        this.evaluationLayout = evaluationLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.qqGroupLayout = qqGroupLayout;
        this.shareLayout = shareLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.soundSwitch = soundSwitch;
        this.sortShowResultSwitch = sortShowResultSwitch;
        this.shakeSwitch = shakeSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    /**
     * Implementations store the model and request a rebind so the switches pick up its values.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
