/*
 * Binds the views of a dialog layout with a ConstraintLayout root: a close image, a FrameLayout
 * container, four custom text views in two numbered title/text pairs, and a LinearLayout. The
 * inflate overloads build the tree from the layout resource and pass it to bind. bind checks seven
 * children in field order and constructs the holder only when all are present. The holder keeps no
 * other state, and every field is final and set once in the constructor.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogPropsPackPromotionLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout container1;

    @NonNull
    public final CustomTextView promotionPropsText1;

    @NonNull
    public final CustomTextView promotionPropsText2;

    @NonNull
    public final CustomTextView promotionPropsTitle1;

    @NonNull
    public final CustomTextView promotionPropsTitle2;

    @NonNull
    public final LinearLayout promotionsButton;

    public DialogPropsPackPromotionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull FrameLayout container1,
            @NonNull CustomTextView promotionPropsText1,
            @NonNull CustomTextView promotionPropsText2,
            @NonNull CustomTextView promotionPropsTitle1,
            @NonNull CustomTextView promotionPropsTitle2,
            @NonNull LinearLayout promotionsButton) {
        this.rootView = rootView;
        this.close = close;
        this.container1 = container1;
        this.promotionPropsText1 = promotionPropsText1;
        this.promotionPropsText2 = promotionPropsText2;
        this.promotionPropsTitle1 = promotionPropsTitle1;
        this.promotionPropsTitle2 = promotionPropsTitle2;
        this.promotionsButton = promotionsButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPropsPackPromotionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment. With no parent to create layout params,
        // the root's layout attributes from the XML are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPropsPackPromotionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent generate layout params for the
        // root. The call still returns the inflated root, which is what bind needs.
        View root = inflater.inflate(R.layout.dialog_props_pack_promotion_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPropsPackPromotionLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labelled block acts as a single exit for all seven lookups. Any null result breaks
        // out with id still set to the view that failed, and falling through to the return means
        // every view was found.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container1;
            FrameLayout container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so each numbered text and
            // title id only has to exist somewhere in the tree, not as a direct child.
            id = R.id.promotion_props_text_1;
            CustomTextView promotionPropsText1 = rootView.findViewById(id);
            if (promotionPropsText1 == null) {
                break missingId;
            }

            id = R.id.promotion_props_text_2;
            CustomTextView promotionPropsText2 = rootView.findViewById(id);
            if (promotionPropsText2 == null) {
                break missingId;
            }

            id = R.id.promotion_props_title_1;
            CustomTextView promotionPropsTitle1 = rootView.findViewById(id);
            if (promotionPropsTitle1 == null) {
                break missingId;
            }

            id = R.id.promotion_props_title_2;
            CustomTextView promotionPropsTitle2 = rootView.findViewById(id);
            if (promotionPropsTitle2 == null) {
                break missingId;
            }

            id = R.id.promotions_button;
            LinearLayout promotionsButton = rootView.findViewById(id);
            if (promotionsButton == null) {
                break missingId;
            }

            return new DialogPropsPackPromotionLayoutBinding((ConstraintLayout) rootView, close,
                    container1, promotionPropsText1, promotionPropsText2, promotionPropsTitle1,
                    promotionPropsTitle2, promotionsButton);
        }
        // getResourceName yields the package-qualified name of the failing id, which becomes part
        // of the thrown NullPointerException's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
