/*
 * Holds typed references to the LinearLayout root and the cancel and confirm text views of the
 * ad_policy_author resource. inflate builds the view tree and passes it to bind. bind looks up
 * cancel, then confirm, and either returns the binding or throws a NullPointerException naming the
 * first one missing.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class AdPolicyAuthorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    public AdPolicyAuthorBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                  @NonNull TextView confirm) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdPolicyAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdPolicyAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given for layout parameters only; the root is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ad_policy_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdPolicyAuthorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // cancel is checked first, so if both views are absent the message names cancel, not
            // confirm.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new AdPolicyAuthorBinding((LinearLayout) rootView, cancel, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
