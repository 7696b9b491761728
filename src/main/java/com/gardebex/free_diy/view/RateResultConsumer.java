package com.gardebex.free_diy.view;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.melritor.ui.activity.NewColorActivity;

import io.reactivex.functions.Consumer;

/**
 * Runs the review flow that InAppReviewOnSubscribe got, then the colour screen goes on as it does
 * without a rating (finishAfterSaveCheck); without a flow it goes on at once.
 */
public final class RateResultConsumer implements Consumer<Object> {
    public final NewColorActivity activity;

    public RateResultConsumer(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        if (result instanceof ReviewInfo && !activity.isFinishing()) {
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, (ReviewInfo) result)
                    .addOnCompleteListener(task -> activity.finishAfterSaveCheck());
        } else {
            activity.finishAfterSaveCheck();
        }
    }
}
