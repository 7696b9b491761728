package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;

/**
 * The rating dialog for systems without Play's in-app review (dialog_rate): stars animate, and
 * either button closes it. The listener hears nothing the colour screen overrides.
 */
public final class RateDialog {
    /** What the dialog's owner may hear; the colour screen uses none of it. */
    public interface Listener {
    }

    public final MaterialDialog dialog;
    public final Listener listener;

    public RateDialog(MaterialDialog.Builder builder, Listener listener) {
        this.dialog = builder.build();
        this.listener = listener;
    }

    public final void show() {
        View view = dialog.getCustomView();
        if (view != null) {
            LottieAnimationView stars = view.findViewById(R.id.lottieStars);
            if (stars != null) {
                stars.playAnimation();
            }
            View negative = view.findViewById(R.id.tv_negative);
            if (negative != null) {
                negative.setOnClickListener(v -> dialog.dismiss());
            }
            View positive = view.findViewById(R.id.tv_positive);
            if (positive != null) {
                positive.setOnClickListener(v -> dialog.dismiss());
            }
        }
        dialog.show();
    }
}
