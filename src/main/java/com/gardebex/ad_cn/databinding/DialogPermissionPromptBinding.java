/*
 * Holds typed references to the LinearLayout root and the mainTitle and subTitle views, both
 * CustomTextView, of dialog_permission_prompt. inflate builds the tree from that resource and
 * passes it to bind. bind finds mainTitle, then subTitle, and returns the binding, or throws a
 * NullPointerException naming the first id absent.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogPermissionPromptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Assigned as CustomTextView in bind; a different view class under that id fails there with
     * ClassCastException.
     */
    @NonNull
    public final CustomTextView mainTitle;

    @NonNull
    public final CustomTextView subTitle;

    public DialogPermissionPromptBinding(@NonNull LinearLayout rootView,
                                          @NonNull CustomTextView mainTitle, @NonNull CustomTextView subTitle) {
        this.rootView = rootView;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout parameters only; the root joins it below when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_permission_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionPromptBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // mainTitle is checked first, so with both titles missing the message names mainTitle.
            id = R.id.mainTitle;
            CustomTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.subTitle;
            CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Cast to LinearLayout: a root of another type throws ClassCastException here instead
            // of producing a binding.
            return new DialogPermissionPromptBinding((LinearLayout) rootView, mainTitle, subTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
