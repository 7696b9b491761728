/*
 * Inflates and checks a dialog layout with a LinearLayout root containing an image, a
 * RelativeLayout and a custom text view. bind requires all three by id, but the constructor keeps
 * only the root. The children are therefore verified to exist without being exposed as fields.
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
import com.gardebex.ad_common.view.CustomTextView;

public final class JigsawAdDailogErrorNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The three child views are accepted and then discarded; only rootView is assigned.
     */
    public JigsawAdDailogErrorNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawFail,
            @NonNull CustomTextView jigsawSure) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JigsawAdDailogErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JigsawAdDailogErrorNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind.
        View root = inflater.inflate(R.layout.jigsaw_ad_dailog_error_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JigsawAdDailogErrorNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A null lookup breaks out with id naming the view that was absent. For example, id ends
        // as R.id.jigsaw_fail when the close image exists but the RelativeLayout does not.
        missingId: {
            id = R.id.jigsaw_close;
            ImageView jigsawClose = rootView.findViewById(id);
            if (jigsawClose == null) {
                break missingId;
            }

            id = R.id.jigsaw_fail;
            RelativeLayout jigsawFail = rootView.findViewById(id);
            if (jigsawFail == null) {
                break missingId;
            }

            id = R.id.jigsaw_sure;
            CustomTextView jigsawSure = rootView.findViewById(id);
            if (jigsawSure == null) {
                break missingId;
            }

            return new JigsawAdDailogErrorNewBinding((LinearLayout) rootView, jigsawClose,
                    jigsawFail, jigsawSure);
        }
        // Converts the id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
