/*
 * View binding for the ad_cn_setting_general_layout layout, which has no child views with IDs;
 * bind only casts the root to LinearLayout.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;

public final class AdCnSettingGeneralLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout root;

    public AdCnSettingGeneralLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout root
    ) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnSettingGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnSettingGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching; a true attachToParent adds the root to parent afterwards and
        // so requires a non-null parent.
        View root = inflater.inflate(R.layout.ad_cn_setting_general_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnSettingGeneralLayoutBinding bind(@NonNull View rootView) {
        // Unlike the other bindings there is no ID lookup, so this explicit check is what rejects
        // a null view before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout root = (LinearLayout) rootView;
        return new AdCnSettingGeneralLayoutBinding(root, root);
    }
}
