/*
 * Binds a small dialog layout with a LinearLayout root and two custom text views. The inflate
 * overloads produce the tree, and bind checks both children by id. It then returns a holder
 * exposing them as final fields, or throws with the missing id's name.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogSettingLogOutLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Checked first in bind, so if both views are missing, the error names this one.
     */
    @NonNull
    public final CustomTextView backupLogout;

    @NonNull
    public final CustomTextView cancel;

    public DialogSettingLogOutLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView backupLogout, @NonNull CustomTextView cancel) {
        this.rootView = rootView;
        this.backupLogout = backupLogout;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned, while the optional parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_setting_log_out_layout, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingLogOutLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backup_logout;
            CustomTextView backupLogout = rootView.findViewById(id);
            if (backupLogout == null) {
                break missingId;
            }

            id = R.id.cancel;
            CustomTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast requires the bound root to be a
            // LinearLayout.
            return new DialogSettingLogOutLayoutBinding((LinearLayout) rootView, backupLogout,
                    cancel);
        }
        // id here is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
