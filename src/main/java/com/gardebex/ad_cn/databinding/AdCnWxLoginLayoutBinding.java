/*
 * Holds typed references to the LinearLayout root and the two login transfer ConstraintLayouts of
 * ad_cn_wx_login_layout. inflate builds the view tree from that resource and passes it to bind.
 * bind requires four Guideline children and then the two transfer layouts, checked in that order.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class AdCnWxLoginLayoutBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so a root of another type throws
     * ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout loginTransferFirst;

    @NonNull
    public final ConstraintLayout loginTransferSecond;

    public AdCnWxLoginLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull ConstraintLayout loginTransferFirst, @NonNull ConstraintLayout loginTransferSecond) {
        this.rootView = rootView;
        this.loginTransferFirst = loginTransferFirst;
        this.loginTransferSecond = loginTransferSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnWxLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnWxLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout parameters on the root while leaving the
        // add to the branch below.
        View root = inflater.inflate(R.layout.ad_cn_wx_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnWxLoginLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Each Guideline must be found for bind to succeed, but none of the four is kept in
            // the binding. A view of another type under one of these ids throws ClassCastException
            // on assignment.
            id = R.id.lineFirstIcon;
            Guideline lineFirstIcon = ViewBindings.findChildViewById(rootView, id);
            if (lineFirstIcon == null) {
                break missingId;
            }

            id = R.id.lineFirstTv;
            Guideline lineFirstTv = ViewBindings.findChildViewById(rootView, id);
            if (lineFirstTv == null) {
                break missingId;
            }

            id = R.id.lineSecondIcon;
            Guideline lineSecondIcon = ViewBindings.findChildViewById(rootView, id);
            if (lineSecondIcon == null) {
                break missingId;
            }

            id = R.id.lineSecondTv;
            Guideline lineSecondTv = ViewBindings.findChildViewById(rootView, id);
            if (lineSecondTv == null) {
                break missingId;
            }

            // The transfer layouts are looked up only after all guidelines, so if lineSecondTv and
            // loginTransferFirst are both absent, the message names lineSecondTv.
            id = R.id.loginTransferFirst;
            ConstraintLayout loginTransferFirst = ViewBindings.findChildViewById(rootView, id);
            if (loginTransferFirst == null) {
                break missingId;
            }

            id = R.id.loginTransferSecond;
            ConstraintLayout loginTransferSecond = ViewBindings.findChildViewById(rootView, id);
            if (loginTransferSecond == null) {
                break missingId;
            }

            return new AdCnWxLoginLayoutBinding((LinearLayout) rootView, loginTransferFirst,
                    loginTransferSecond);
        }
        // getResourceName returns the package-qualified name of the failing id, which is appended
        // to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
