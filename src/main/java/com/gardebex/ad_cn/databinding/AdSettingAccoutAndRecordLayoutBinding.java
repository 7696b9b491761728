/*
 * Holds typed references to the LinearLayout root and the account_cancel and app_record views,
 * both CustomTextView, of the ad_setting_accout_and_record_layout resource. inflate builds the
 * tree and hands it to bind. bind looks up the two children in order and returns the binding, or
 * throws a NullPointerException naming the first id not found.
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

public final class AdSettingAccoutAndRecordLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set from the child with id account_cancel; bind assigns it as CustomTextView, so a different
     * view class under that id throws ClassCastException.
     */
    @NonNull
    public final CustomTextView accountCancel;

    @NonNull
    public final CustomTextView appRecord;

    public AdSettingAccoutAndRecordLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull CustomTextView accountCancel, @NonNull CustomTextView appRecord) {
        this.rootView = rootView;
        this.accountCancel = accountCancel;
        this.appRecord = appRecord;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdSettingAccoutAndRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdSettingAccoutAndRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters without the view being attached; attaching happens
        // only in the branch below.
        View root = inflater.inflate(R.layout.ad_setting_accout_and_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdSettingAccoutAndRecordLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.account_cancel;
            CustomTextView accountCancel = ViewBindings.findChildViewById(rootView, id);
            if (accountCancel == null) {
                break missingId;
            }

            // Reached only when account_cancel was found, so a failure from here on names
            // app_record.
            id = R.id.app_record;
            CustomTextView appRecord = ViewBindings.findChildViewById(rootView, id);
            if (appRecord == null) {
                break missingId;
            }

            return new AdSettingAccoutAndRecordLayoutBinding((LinearLayout) rootView, accountCancel,
                    appRecord);
        }
        // With account_cancel present and app_record absent, id still holds app_record's id, whose
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
