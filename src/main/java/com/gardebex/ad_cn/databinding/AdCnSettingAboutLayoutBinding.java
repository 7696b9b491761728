/*
 * View binding for the ad_cn_setting_about_layout layout, giving typed access to its LinearLayout
 * root and four LinearLayout children: douYin, kuaiShou, qq and weChat. The inflate overloads
 * create the tree and pass it to bind, which resolves every child by ID and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class AdCnSettingAboutLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout douYin;

    @NonNull
    public final LinearLayout kuaiShou;

    @NonNull
    public final LinearLayout qq;

    @NonNull
    public final LinearLayout weChat;

    public AdCnSettingAboutLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout douYin,
            @NonNull LinearLayout kuaiShou,
            @NonNull LinearLayout qq,
            @NonNull LinearLayout weChat
    ) {
        this.rootView = rootView;
        this.douYin = douYin;
        this.kuaiShou = kuaiShou;
        this.qq = qq;
        this.weChat = weChat;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnSettingAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the caller must add getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnSettingAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets the parent only for layout parameters and is told not to attach; when
        // attachToParent is true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_cn_setting_about_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnSettingAboutLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order douYin, kuaiShou, qq, weChat, and id is set before each, so the
        // break leaves id at the failed lookup; with kuaiShou absent, qq and weChat are never
        // searched.
        missingId: {
            id = R.id.douYin;
            LinearLayout douYin = ViewBindings.findChildViewById(rootView, id);
            if (douYin == null) {
                break missingId;
            }

            id = R.id.kuaiShou;
            LinearLayout kuaiShou = ViewBindings.findChildViewById(rootView, id);
            if (kuaiShou == null) {
                break missingId;
            }

            id = R.id.qq;
            LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.weChat;
            LinearLayout weChat = ViewBindings.findChildViewById(rootView, id);
            if (weChat == null) {
                break missingId;
            }

            // All four children were found non-null here; the root must be a LinearLayout or the
            // cast throws.
            return new AdCnSettingAboutLayoutBinding((LinearLayout) rootView, douYin, kuaiShou, qq,
                    weChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
