/*
 * Adapts several RxJava callbacks into one Consumer: kind selects the body, and target is cast to
 * the type that body expects. One body routes reward codes through a BonusDelaySubscriber's
 * tracker, two end loading on a presenter, and the last forwards the value to a Kotlin function.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import android.util.Pair;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.activity.NewAchieveActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.reactivestreams.Subscription;

public final class ActionConsumer2 implements Consumer {
    // Selects which consumer body runs for the given target.
    public final int kind;
    public final Object target;

    public ActionConsumer2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                BonusDelaySubscriber bonusDelaySubscriber = (BonusDelaySubscriber) this.target;
                // getClass() throws NullPointerException here if target is null, before any field
                // is read.
                bonusDelaySubscriber.getClass();
                // The code is the first element of the Pair nested as pair.second. A code of 3
                // opens the new achievement screen, 1 shows the reward dialog, 0 or 2 ask for the
                // next item, and any other value does nothing.
                int intValue = ((Integer) ((Pair) pair.second).first).intValue();
                AchieveGrowthTracker achieveGrowthTracker = bonusDelaySubscriber.owner;
                if (intValue == 3) {
                    Subscription achieveStats = achieveGrowthTracker.achieveStats;
                    if (achieveStats != null) {
                        achieveStats.cancel();
                        // Clearing the field after cancel means a later code of 0 or 2 finds null
                        // and skips request on the cancelled subscription.
                        achieveGrowthTracker.achieveStats = null;
                    }
                    Analytics.logEvent("badge_enter", "award");
                    ActivityStack.InstanceHolder.INSTANCE.startActivity(NewAchieveActivity.class);
                } else if (((Integer) ((Pair) pair.second).first).intValue() == 1) {
                    LockRewardHelperKt.showDefaultRewardDialog(achieveGrowthTracker.lockManager, new RewardDialogCallback(bonusDelaySubscriber, pair));
                } else if (((Integer) ((Pair) pair.second).first).intValue() == 2 || ((Integer) ((Pair) pair.second).first).intValue() == 0) {
                    Subscription achieveStats2 = achieveGrowthTracker.achieveStats;
                    if (achieveStats2 != null) {
                        // Under Reactive Streams, request(1) lets the upstream deliver one more
                        // item.
                        achieveStats2.request(1L);
                    }
                }
                return;
            case 1:
                List list = (List) obj;
                LogUtils.i("zjx", "questUserInvitedTaskInfo end Loading in thread +" + Thread.currentThread());
                BaseLoadingPresenter baseLoadingPresenter = (BaseLoadingPresenter) this.target;
                // The list itself is ignored. Only the loading state is ended, and a null target
                // is skipped.
                if (baseLoadingPresenter != null) {
                    baseLoadingPresenter.dismissLoading();
                }
                return;
            case 2:
                Long tick = (Long) obj;
                ((DiyPresenter) this.target).dismissLoading();
                return;
            default:
                Function1 function1 = (Function1) this.target;
                Intrinsics.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
