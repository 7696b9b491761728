/*
 * Serves three callback roles with one class, casting target differently in each. It is an
 * Animator started when an AnimatableView animation ends, a town-share dialog binding whose views
 * are reset on Observable subscription, or an ArtWorkPreviewBase for the dialog button callback.
 * The target must match the role in use, or the cast fails.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.animation.AnimatableView;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.IAnalytics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MultiCallback implements MaterialDialog.SingleButtonCallback, AnimatableView.Listener, ObservableOnSubscribe {
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd() {
        ((Animator) target).start();
    }

    // io.reactivex.ObservableOnSubscribe
    @Override
    public void subscribe(ObservableEmitter emitter) {
        DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding = (DialogTownShareLayoutNewBinding) target;
        // Resets the dialog to its loading state: the loading and bottom areas are shown, and the
        // error area and retry text are hidden.
        dialogTownShareLayoutNewBinding.townShareLoadingContainer.setVisibility(View.VISIBLE);
        dialogTownShareLayoutNewBinding.townShareBottomContainer.setVisibility(View.VISIBLE);
        dialogTownShareLayoutNewBinding.townShareErrorContainer.setVisibility(View.GONE);
        dialogTownShareLayoutNewBinding.townRetryText.setVisibility(View.GONE);
        // Emits a single item, a zero time string paired with an empty string, then completes.
        emitter.onNext(new Pair("00:00:00", ""));
        emitter.onComplete();
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        final IAnalytics analytics = ((ArtWorkPreviewBase) target).analytics;
    }

}
