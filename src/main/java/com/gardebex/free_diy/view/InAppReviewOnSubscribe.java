package com.gardebex.free_diy.view;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.melritor.MyApp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks Play for an in-app review flow. It emits the ReviewInfo when Play offers one, or
 * Boolean.FALSE when it does not, and then completes; RateResultConsumer takes either. A screen
 * without a manager of its own gets Play's.
 */
public final class InAppReviewOnSubscribe implements ObservableOnSubscribe<Object> {
    public final ReviewManager manager;

    public InAppReviewOnSubscribe(ReviewManager manager) {
        this.manager = manager;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        ReviewManager reviewManager = manager != null ? manager : ReviewManagerFactory.create(MyApp.getContext());
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            ReviewInfo info = task.isSuccessful() ? task.getResult() : null;
            emitter.onNext(info != null ? info : Boolean.FALSE);
            emitter.onComplete();
        });
    }
}
