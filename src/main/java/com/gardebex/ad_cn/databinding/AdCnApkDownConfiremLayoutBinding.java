/*
 * View binding for the ad_cn_apk_down_confirem_layout layout that keeps only the ConstraintLayout
 * root. bind still looks up five children, two CustomTextViews for no and yes, two Guidelines and
 * a title, so a layout lacking any of them fails when bound with a NullPointerException naming
 * that ID; inflate builds the tree and hands it to bind.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class AdCnApkDownConfiremLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is held; the child views must be found through getRoot() by whoever needs
     * them.
     */
    public AdCnApkDownConfiremLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnApkDownConfiremLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnApkDownConfiremLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is applied by addView below rather than by the inflater, so true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.ad_cn_apk_down_confirem_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnApkDownConfiremLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each found child is kept only in a local and then dropped; the checks serve only as a
        // presence test, and their order decides which ID is reported, e.g. with line1 and title
        // both missing, line1 is named.
        missingId: {
            id = R.id.color_change_no;
            CustomTextView colorChangeNo = ViewBindings.findChildViewById(rootView, id);
            if (colorChangeNo == null) {
                break missingId;
            }

            id = R.id.color_change_yes;
            CustomTextView colorChangeYes = ViewBindings.findChildViewById(rootView, id);
            if (colorChangeYes == null) {
                break missingId;
            }

            id = R.id.line1;
            Guideline line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            Guideline line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AdCnApkDownConfiremLayoutBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
