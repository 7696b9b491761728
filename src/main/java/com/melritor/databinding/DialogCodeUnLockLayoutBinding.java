/*
 * Wraps the unlock-code dialog layout so callers reach its close button, input field and three
 * text views through typed fields instead of repeated lookups. The one-argument inflate delegates
 * to the three-argument one. That method inflates the layout, optionally adds it to a parent and
 * hands the new tree to bind. bind can also be called directly on a tree inflated elsewhere. It
 * walks the required ids in a fixed order, stops at the first one it cannot find, and either
 * builds the binding or throws an exception naming that id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * Every field is final and set once by the constructor, which does no checks of its own, so bind
 * is the path that confirms each field refers to a view that was found.
 */
public final class DialogCodeUnLockLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText packageUnLockInput;
    @NonNull
    public final CustomTextView unLockTitle;
    @NonNull
    public final CustomTextView unlockCodeMsg1;
    @NonNull
    public final CustomTextView unlockCodeMsg2;

    public DialogCodeUnLockLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull EditText packageUnLockInput, @NonNull CustomTextView unLockTitle, @NonNull CustomTextView unlockCodeMsg1, @NonNull CustomTextView unlockCodeMsg2) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.packageUnLockInput = packageUnLockInput;
        this.unLockTitle = unLockTitle;
        this.unlockCodeMsg1 = unlockCodeMsg1;
        this.unlockCodeMsg2 = unlockCodeMsg2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCodeUnLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCodeUnLockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater give the root layout
        // parameters suited to that parent without attaching it; the attachment is then done
        // explicitly below, only when asked.
        View root = inflater.inflate(LayoutResourceIds.dialog_code_un_lock_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCodeUnLockLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // The dot-line view must exist for binding to succeed but is not kept; each assignment to
        // id sits inside the condition, so whichever test fails first, id still names that view.
        if (closeButton != null && ViewBindings.findChildViewById(rootView, (id = ViewIds.package_dot_line)) != null && (id = ViewIds.package_un_lock) != -1) {
            EditText packageUnLockInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            // The first message view and the title view are required but not stored, so removing
            // either from the layout makes bind throw even though no field refers to them.
            if (packageUnLockInput != null && (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.package_unlock_msg_1)) != null && (CustomTextView) ViewBindings.findChildViewById(rootView, (id = ViewIds.title)) != null && (id = ViewIds.unLock) != -1) {
                CustomTextView unLockTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (unLockTitle != null && (id = ViewIds.unlock_code_msg_1) != -1) {
                    CustomTextView unlockCodeMsg1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (unlockCodeMsg1 != null && (id = ViewIds.unlock_code_msg_2) != -1) {
                        CustomTextView unlockCodeMsg2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (unlockCodeMsg2 != null) {
                            // The root is cast without a check, so a layout whose root is not a
                            // ConstraintLayout fails here with a ClassCastException rather than
                            // with the missing-view error.
                            return new DialogCodeUnLockLayoutBinding((ConstraintLayout) rootView, closeButton, packageUnLockInput, unLockTitle, unlockCodeMsg1, unlockCodeMsg2);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; id then holds that view's id, so if
        // package_un_lock is absent, for example, the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
