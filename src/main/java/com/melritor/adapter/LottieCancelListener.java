/*
 * Animator listener that restarts a badge Lottie animation after it is cancelled, as long as the
 * adapter is not destroyed and the holder is not recyclable.
 */
package com.melritor.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.ActivityLifecycleProvider;
import com.gardebex.free_diy.view.LifecycleTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LottieCancelListener extends AnimatorListenerAdapter {
    public final LottieAnimationView lottieView;
    public final BadgeDetailAdapter adapter;
    public final BadgeDetailAdapter.DetailViewHolder holder;

    public LottieCancelListener(BadgeDetailAdapter adapter, BadgeDetailAdapter.DetailViewHolder holder, LottieAnimationView lottieView) {
        this.adapter = adapter;
        this.holder = holder;
        this.lottieView = lottieView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Both conditions must hold; otherwise the cancel stays final.
        if (!adapter.destroyed && !holder.isRecyclable()) {
            if(holder.itemView.getContext() instanceof ActivityLifecycleProvider){
                // The empty Observable completes at once; observeOn moves that completion to the
                // main thread, where doOnComplete calls playAnimation. For a lifecycle-provider
                // context the chain is also bound to its DESTROY event.
                Observable.empty().compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, (ActivityLifecycleProvider) holder.itemView.getContext()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(lottieView::playAnimation).subscribe();
            } else {
                Observable.empty().observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(lottieView::playAnimation).subscribe();
            }
        }
    }
}
