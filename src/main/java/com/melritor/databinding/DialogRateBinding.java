/*
 * Creates and checks the view tree of a dialog layout with a ConstraintLayout root, an animation
 * view and four text views. bind requires all five children to exist, yet the constructor keeps
 * only the root. After binding, the children are reached through getRoot rather than through
 * fields.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;

public final class DialogRateBinding implements ViewBinding {
    /**
     * The only view this holder stores; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Receives the five checked child views but assigns only rootView, so the others are not kept
     * after construction.
     */
    public DialogRateBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieStars, @NonNull TextView tvContent,
            @NonNull TextView tvNegative, @NonNull TextView tvPositive,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root, not the parent, is what bind
        // receives. Attachment happens in the next step if requested.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every lookup sets id first, so a break leaves id at the view that was absent. For
        // example, if only the positive text view is missing, id ends as R.id.tv_positive.
        missingId: {
            id = R.id.lottieStars;
            LottieAnimationView lottieStars = rootView.findViewById(id);
            if (lottieStars == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogRateBinding((ConstraintLayout) rootView, lottieStars, tvContent,
                    tvNegative, tvPositive, tvTitle);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
