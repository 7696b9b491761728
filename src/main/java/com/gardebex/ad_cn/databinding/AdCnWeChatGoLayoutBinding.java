/*
 * Holds typed references to the root and five child views of the ad_cn_we_chat_go_layout resource.
 * inflate builds the view tree from that resource and hands it to bind. bind looks up eight
 * children in a fixed order and throws a NullPointerException naming the first id not found. When
 * all eight are present, it builds the binding from six of them plus the root.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class AdCnWeChatGoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set by bind from the child with id ad_cn_we_chat_copy; the field name drops the ad_cn
     * prefix.
     */
    @NonNull
    public final TextView weChatCopy;

    /**
     * Set by bind from the child with id ad_cn_we_chat_picture.
     */
    @NonNull
    public final TextView weChatPicture;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView subTitle2;

    @NonNull
    public final TextView title;

    public AdCnWeChatGoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView weChatCopy,
                                      @NonNull TextView weChatPicture, @NonNull ImageView close, @NonNull TextView subTitle2,
                                      @NonNull TextView title) {
        this.rootView = rootView;
        this.weChatCopy = weChatCopy;
        this.weChatPicture = weChatPicture;
        this.close = close;
        this.subTitle2 = subTitle2;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnWeChatGoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnWeChatGoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; with attachToParent true the root is
        // added to it after inflation.
        View root = inflater.inflate(R.layout.ad_cn_we_chat_go_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnWeChatGoLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The ad_cn_qr image is checked first and must exist, but the binding does not keep
            // it.
            id = R.id.ad_cn_qr;
            ImageView adCnQr = ViewBindings.findChildViewById(rootView, id);
            if (adCnQr == null) {
                break missingId;
            }

            id = R.id.ad_cn_we_chat_copy;
            TextView adCnWeChatCopy = ViewBindings.findChildViewById(rootView, id);
            if (adCnWeChatCopy == null) {
                break missingId;
            }

            id = R.id.ad_cn_we_chat_picture;
            TextView adCnWeChatPicture = ViewBindings.findChildViewById(rootView, id);
            if (adCnWeChatPicture == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // scan and sub_title1 are likewise required only for bind to succeed; neither reaches
            // the constructor.
            id = R.id.scan;
            TextView scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }

            id = R.id.sub_title1;
            TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (subTitle1 == null) {
                break missingId;
            }

            id = R.id.sub_title2;
            TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (subTitle2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, so adCnWeChatCopy lands in weChatCopy and
            // adCnWeChatPicture in weChatPicture.
            return new AdCnWeChatGoLayoutBinding((ConstraintLayout) rootView, adCnWeChatCopy,
                    adCnWeChatPicture, close, subTitle2, title);
        }
        // id names the lookup that returned null: if the first four views exist and scan does not,
        // this resolves the scan id and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
