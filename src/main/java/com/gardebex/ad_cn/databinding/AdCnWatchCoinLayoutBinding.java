/*
 * Holds typed references to the root, close image, coin_watch container and msg text of the
 * ad_cn_watch_coin_layout resource. Either inflate overload builds the view tree from that
 * resource and passes it to bind. bind looks up each required child by id in a fixed order and
 * returns the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class AdCnWatchCoinLayoutBinding implements ViewBinding {
    /**
     * Cast from the view bind received, so a root of another type throws ClassCastException in
     * bind before any binding exists.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout coinWatch;

    @NonNull
    public final TextView msg;

    public AdCnWatchCoinLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
                                       @NonNull RelativeLayout coinWatch, @NonNull TextView msg) {
        this.rootView = rootView;
        this.close = close;
        this.coinWatch = coinWatch;
        this.msg = msg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdCnWatchCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdCnWatchCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from it without
        // adding the root; the add happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.ad_cn_watch_coin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCnWatchCoinLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the id that failed;
            // if close is found but coin_watch is not, the message names coin_watch.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.coin_watch;
            RelativeLayout coinWatch = ViewBindings.findChildViewById(rootView, id);
            if (coinWatch == null) {
                break missingId;
            }

            // The logo must be present for bind to succeed, though it is not passed to the
            // constructor.
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            return new AdCnWatchCoinLayoutBinding((ConstraintLayout) rootView, close, coinWatch, msg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
