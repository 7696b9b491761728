/*
 * Binds the discard-sharing confirmation dialog, exposing its discard and cancel text views. bind
 * first confirms that a guideline and two text views exist and keeps none of them. It then looks
 * up and stores the two buttons. The first absent id ends the walk with an exception naming it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogDiscardSharingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The discard button comes from the tv_user_discard id.
     */
    @NonNull
    public final CustomTextView discardButton;
    @NonNull
    public final CustomTextView cancelButton;

    public DialogDiscardSharingBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView discardButton, @NonNull CustomTextView cancelButton) {
        this.rootView = rootView;
        this.discardButton = discardButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDiscardSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscardSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; addView below attaches it when
        // requested.
        View root = inflater.inflate(LayoutResourceIds.dialog_discard_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscardSharingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.line1;
        Guideline line1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        // The content and title text views are required but not kept in fields.
        if (line1 != null && (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.tvContent)) != null && (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.tvTitle)) != null) {
            // Here id is assigned inside the lookup call itself rather than in a separate test,
            // with the same effect: a missing view leaves id naming it.
            CustomTextView discardButton = (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.tv_user_discard));
            if (discardButton != null && (id = ViewIds.user_upload_data_cancel) != -1) {
                CustomTextView cancelButton = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    return new DialogDiscardSharingBinding((ConstraintLayout) rootView, discardButton, cancelButton);
                }
            }
        }
        // Reached only after a null lookup, with id on the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
