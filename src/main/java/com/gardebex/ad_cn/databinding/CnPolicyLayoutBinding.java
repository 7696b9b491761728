/*
 * Holds typed references to the ConstraintLayout root and the author, back and policy views of
 * cn_policy_layout. inflate builds the tree from that resource and passes it to bind. bind looks
 * up four children in a fixed order and throws a NullPointerException naming the first id not
 * found. Only when all four are present does it build the binding.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class CnPolicyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout author;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout policy;

    public CnPolicyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout author,
                                  @NonNull ImageView back, @NonNull LinearLayout policy) {
        this.rootView = rootView;
        this.author = author;
        this.back = back;
        this.policy = policy;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CnPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CnPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater only uses parent for layout parameters; the root is added to it
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.cn_policy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CnPolicyLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups run author, back, policy, title, so with author and policy both missing the
            // message names author.
            id = R.id.author;
            LinearLayout author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.policy;
            LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
            if (policy == null) {
                break missingId;
            }

            // title, a CustomTextView, must be present for bind to succeed, but the binding keeps
            // no reference to it.
            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with another root type throws
            // ClassCastException at this point.
            return new CnPolicyLayoutBinding((ConstraintLayout) rootView, author, back, policy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
