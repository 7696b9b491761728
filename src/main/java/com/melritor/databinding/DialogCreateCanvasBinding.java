/*
 * Binds the create-canvas dialog layout, exposing its close button, four size-option containers
 * and a premium icon as typed fields. inflate builds the tree from the layout resource, may attach
 * it to a parent, and passes it to bind. bind checks that every required view is present before
 * constructing the binding. Of the ids it checks, only six descendants plus the root end up in
 * fields; the titles, guidelines, option images and bottom space are verified and then dropped.
 * Any absent view stops the walk and turns into an exception naming it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogCreateCanvasBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    /**
     * The four option containers carry their size label (128, 16, 32, 64), matching the ids
     * diy_level_128 through diy_level_64 that bind looks up for them.
     */
    @NonNull
    public final ConstraintLayout diyLevel128Container;
    @NonNull
    public final ConstraintLayout diyLevel16Container;
    @NonNull
    public final ConstraintLayout diyLevel32Container;
    @NonNull
    public final ConstraintLayout diyLevel64Container;
    @NonNull
    public final ImageView premiumIcon;

    public DialogCreateCanvasBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ConstraintLayout diyLevel128Container, @NonNull ConstraintLayout diyLevel16Container, @NonNull ConstraintLayout diyLevel32Container, @NonNull ConstraintLayout diyLevel64Container, @NonNull ImageView premiumIcon) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.diyLevel128Container = diyLevel128Container;
        this.diyLevel16Container = diyLevel16Container;
        this.diyLevel32Container = diyLevel32Container;
        this.diyLevel64Container = diyLevel64Container;
        this.premiumIcon = premiumIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params suited to
        // that parent; addView below then performs the attachment only when attachToParent is
        // true.
        View root = inflater.inflate(LayoutResourceIds.dialog_create_canvas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateCanvasBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Both dialog titles must be present but are not kept; id is reassigned inside each test,
        // so a failing lookup leaves id on the view that was missing.
        if (closeButton != null && (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.dialog_create_sub_title)) != null && (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.dialog_create_title)) != null) {
            // This is a plain assignment because the 128 container is the first lookup after the
            // combined check, and its result is kept in a local for the constructor.
            id = ViewIds.diy_level_128;
            ConstraintLayout diyLevel128Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyLevel128Container != null && (id = ViewIds.diy_level_16) != -1) {
                ConstraintLayout diyLevel16Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (diyLevel16Container != null && (id = ViewIds.diy_level_32) != -1) {
                    ConstraintLayout diyLevel32Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (diyLevel32Container != null && (id = ViewIds.diy_level_64) != -1) {
                        ConstraintLayout diyLevel64Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (diyLevel64Container != null && (id = ViewIds.diy_level_premium) != -1) {
                            ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            // This one condition requires nine more views in order: four
                            // guidelines, four option images and the bottom space. Short-circuit
                            // evaluation stops at the first null, so if iv_diy_32 is missing,
                            // iv_diy_64 and space_bottom are never looked up and the error names
                            // iv_diy_32.
                            if (premiumIcon != null && (Guideline) ViewBindings.findChildViewById(rootView, (id = ViewIds.guideline_top_diy_128)) != null && (Guideline) ViewBindings.findChildViewById(rootView, (id = ViewIds.guideline_top_diy_16)) != null && (Guideline) ViewBindings.findChildViewById(rootView, (id = ViewIds.guideline_top_diy_32)) != null && (Guideline) ViewBindings.findChildViewById(rootView, (id = ViewIds.guideline_top_diy_64)) != null && (ImageView) ViewBindings.findChildViewById(rootView, (id = ViewIds.iv_diy_128)) != null && (ImageView) ViewBindings.findChildViewById(rootView, (id = ViewIds.iv_diy_16)) != null && (ImageView) ViewBindings.findChildViewById(rootView, (id = ViewIds.iv_diy_32)) != null && (ImageView) ViewBindings.findChildViewById(rootView, (id = ViewIds.iv_diy_64)) != null && (Space) ViewBindings.findChildViewById(rootView, (id = ViewIds.space_bottom)) != null) {
                                // The root is cast without a check, so the layout root must be a
                                // ConstraintLayout or this line throws ClassCastException.
                                return new DialogCreateCanvasBinding((ConstraintLayout) rootView, closeButton, diyLevel128Container, diyLevel16Container, diyLevel32Container, diyLevel64Container, premiumIcon);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName turns the stored id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
