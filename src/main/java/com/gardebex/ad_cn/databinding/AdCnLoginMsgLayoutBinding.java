/*
 * View binding for the ad_cn_login_msg_layout layout, exposing its LinearLayout root, the
 * loginAgree image and the loginMsg text. inflate builds the tree and bind looks up both children
 * by ID, returning a binding when both exist and otherwise throwing with the missing ID's resource
 * name.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class AdCnLoginMsgLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView loginAgree;

    @NonNull
    public final TextView loginMsg;

    /**
     * The image comes first, then the root, then the text; bind passes them in that order.
     */
    public AdCnLoginMsgLayoutBinding(@NonNull ImageView loginAgree,
            @NonNull LinearLayout rootView,
            @NonNull TextView loginMsg
    ) {
        this.rootView = rootView;
        this.loginAgree = loginAgree;
        this.loginMsg = loginMsg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.ad_cn_login_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnLoginMsgLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The fields are named without the ad_cn_ prefix that their resource IDs carry.
            id = R.id.ad_cn_login_agree;
            ImageView loginAgree = ViewBindings.findChildViewById(rootView, id);
            if (loginAgree == null) {
                break missingId;
            }

            id = R.id.ad_cn_login_msg;
            TextView loginMsg = ViewBindings.findChildViewById(rootView, id);
            if (loginMsg == null) {
                break missingId;
            }

            return new AdCnLoginMsgLayoutBinding(loginAgree, (LinearLayout) rootView, loginMsg);
        }
        // Reached only through a break; since loginAgree is checked first, a layout missing both
        // views reports ad_cn_login_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
