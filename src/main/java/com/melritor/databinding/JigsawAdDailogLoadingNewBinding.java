/*
 * Inflates and checks a dialog layout with a LinearLayout root and six required children: three
 * custom text views, a LoadView, an image and a RelativeLayout. bind looks them up in a fixed
 * order and builds the holder only if all six are present. The constructor stores nothing but the
 * root, so callers reach the children through getRoot. Both inflate overloads end in bind, so
 * inflating a layout that lacks any of these ids throws.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.LoadView;
import com.gardebex.ad_common.view.CustomTextView;

public final class JigsawAdDailogLoadingNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * All six children are passed in, but only rootView is kept.
     */
    public JigsawAdDailogLoadingNewBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView centerCount, @NonNull LoadView itemLoading,
            @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawLoading,
            @NonNull CustomTextView jigsawSure, @NonNull CustomTextView msg) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JigsawAdDailogLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDailogLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the inflated root that bind later
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.jigsaw_ad_dailog_loading_new, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDailogLoadingNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in constructor argument order. The first null breaks out with id still
        // holding that view's id, so only the first of several missing views is reported.
        missingId: {
            id = R.id.center_count;
            CustomTextView centerCount = rootView.findViewById(id);
            if (centerCount == null) {
                break missingId;
            }

            id = R.id.item_loading;
            // The generic findViewById result is cast to LoadView on assignment, so a view with
            // this id but another type fails here with a ClassCastException.
            LoadView itemLoading = rootView.findViewById(id);
            if (itemLoading == null) {
                break missingId;
            }

            id = R.id.jigsaw_close;
            ImageView jigsawClose = rootView.findViewById(id);
            if (jigsawClose == null) {
                break missingId;
            }

            id = R.id.jigsaw_loading;
            RelativeLayout jigsawLoading = rootView.findViewById(id);
            if (jigsawLoading == null) {
                break missingId;
            }

            id = R.id.jigsaw_sure;
            CustomTextView jigsawSure = rootView.findViewById(id);
            if (jigsawSure == null) {
                break missingId;
            }

            id = R.id.msg;
            CustomTextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all six children were found.
            return new JigsawAdDailogLoadingNewBinding((LinearLayout) rootView, centerCount,
                    itemLoading, jigsawClose, jigsawLoading, jigsawSure, msg);
        }
        // getResourceName produces the full name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
