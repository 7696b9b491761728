/*
 * View binding for the activity_we_chat_share_layout layout, exposing the LinearLayout root, the
 * back image and the weChatPicture text view. inflate builds the tree and passes it to bind, which
 * looks up each child by ID and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityWeChatShareLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView weChatPicture;

    /**
     * Parameters come in the order back, rootView, weChatPicture, which differs from the field
     * order; callers such as bind must pass them in this order.
     */
    public ActivityWeChatShareLayoutBinding(@NonNull ImageView back,
            @NonNull LinearLayout rootView,
            @NonNull TextView weChatPicture
    ) {
        this.rootView = rootView;
        this.back = back;
        this.weChatPicture = weChatPicture;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeChatShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeChatShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_we_chat_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeChatShareLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The field weChatPicture is backed by the resource ID ad_cn_we_chat_picture, and it
            // is checked before back, so when both are absent the error names this one.
            id = R.id.ad_cn_we_chat_picture;
            TextView weChatPicture = ViewBindings.findChildViewById(rootView, id);
            if (weChatPicture == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            return new ActivityWeChatShareLayoutBinding(back, (LinearLayout) rootView,
                    weChatPicture);
        }
        // Reached only by a break, with id holding the ID whose lookup returned null; its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
