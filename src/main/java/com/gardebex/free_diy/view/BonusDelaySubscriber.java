/*
 * A Reactive Streams subscriber that keeps its Subscription in the owner's achieveStats field
 * while active and sets it to null on completion or error. It requests one item. Each delivered
 * value is an Observable that is delayed by 100 ms, bound to end at the activity's DESTROY event,
 * observed on the main thread and passed to an ActionConsumer2 built from this subscriber.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.kt_activity.MainBonusActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BonusDelaySubscriber implements Subscriber {
    public final AchieveGrowthTracker owner;
    public final MainBonusActivity activity;

    public BonusDelaySubscriber(AchieveGrowthTracker achieveGrowthTracker, MainBonusActivity mainBonusActivity) {
        this.owner = achieveGrowthTracker;
        this.activity = mainBonusActivity;
    }

    @Override
    public final void onComplete() {
        this.owner.achieveStats = null;
    }

    @Override
    public final void onError(Throwable error) {
        this.owner.achieveStats = null;
    }

    @Override
    public final void onNext(Object value) {
        ((Observable) value).delay(100L, TimeUnit.MILLISECONDS).compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this.activity)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ActionConsumer2(this, 0)).subscribe();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.owner.achieveStats = subscription;
        subscription.request(1L);
    }
}
