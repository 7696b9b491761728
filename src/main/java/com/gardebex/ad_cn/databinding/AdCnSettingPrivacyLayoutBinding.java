/*
 * View binding for the ad_cn_setting_privacy_layout layout, holding its LinearLayout root and five
 * children: the author, collected personal info, policy and shared personal info rows plus the
 * privacy policy icon. inflate builds the tree and hands it to bind, which resolves each child by
 * ID and either builds the binding or throws naming the first missing ID.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class AdCnSettingPrivacyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout author;

    @NonNull
    public final LinearLayout collectedPersonalInfo;

    @NonNull
    public final LinearLayout policy;

    @NonNull
    public final ImageView privacyPolicyIcon;

    @NonNull
    public final LinearLayout sharedPersonalInfo;

    /**
     * rootView comes first, followed by the children in the alphabetical order of their field
     * names.
     */
    public AdCnSettingPrivacyLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout author,
            @NonNull LinearLayout collectedPersonalInfo,
            @NonNull LinearLayout policy,
            @NonNull ImageView privacyPolicyIcon,
            @NonNull LinearLayout sharedPersonalInfo
    ) {
        this.rootView = rootView;
        this.author = author;
        this.collectedPersonalInfo = collectedPersonalInfo;
        this.policy = policy;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.sharedPersonalInfo = sharedPersonalInfo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is honoured by addView below, not by the inflater, so passing true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.ad_cn_setting_privacy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnSettingPrivacyLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup so the exception after the block reports the right
        // one; e.g. if author, collected_personal_info and policy are found but
        // privacy_policy_icon is not, the message ends with that icon's resource name.
        missingId: {
            id = R.id.author;
            LinearLayout author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            // The root is cast only after author is found, so a missing author is reported before
            // a wrong root type would raise a ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.collected_personal_info;
            LinearLayout collectedPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (collectedPersonalInfo == null) {
                break missingId;
            }

            id = R.id.policy;
            LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
            if (policy == null) {
                break missingId;
            }

            id = R.id.privacy_policy_icon;
            ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyIcon == null) {
                break missingId;
            }

            id = R.id.shared_personal_info;
            LinearLayout sharedPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (sharedPersonalInfo == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new AdCnSettingPrivacyLayoutBinding(root, author,
                    collectedPersonalInfo, policy, privacyPolicyIcon, sharedPersonalInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
