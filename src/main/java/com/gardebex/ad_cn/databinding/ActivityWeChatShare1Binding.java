/*
 * View binding for the activity_we_chat_share_1 layout, holding its LinearLayout root and the
 * back, copy and save views. The inflate overloads build the view tree and delegate to bind, which
 * finds each child by ID and either returns a binding or throws a NullPointerException naming the
 * first view it could not find.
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

public final class ActivityWeChatShare1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView save;

    public ActivityWeChatShare1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView back,
            @NonNull TextView copy,
            @NonNull TextView save
    ) {
        this.rootView = rootView;
        this.back = back;
        this.copy = copy;
        this.save = save;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeChatShare1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeChatShare1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach; attaching happens just below, so passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_we_chat_share_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeChatShare1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup so that, after a break, it holds the ID that was
        // missing; for example, if back and copy are found but save is not, the message names the
        // save resource.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type fails here
            // with a ClassCastException.
            return new ActivityWeChatShare1Binding((LinearLayout) rootView, back, copy, save);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
