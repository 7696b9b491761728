/*
 * Animator listener for the reward-wheel dialog. It locks the close button while the animation
 * runs. Two seconds after the animation ends, it passes the reward to DiySecondRewardClaimAction
 * on the main thread. The timer is bound to the activity until DESTROY, and any error in the chain
 * is replaced with an EmptyObservableSource instead of reaching subscribe.
 */
package com.melritor.ui.kt_activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding
import com.melritor.utils.DiyRewardDialogUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.view.ActionConsumer2
import com.gardebex.free_diy.view.EmptyObservableSource
import com.gardebex.free_diy.view.LifecycleTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.melritor.ui.activity.NewColorActivity

class DiySecondRewardAnimListener(
    private val binding: DialogDiyWheelRewardLayoutBinding,
    private val activity: NewColorActivity,
    private val reward: DiyRewardDialogUtil.DiyReward,
    private val dialog: MaterialDialog,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.closeButton.isEnabled = true
        // The button is re-enabled first, so the user can close the dialog during the two-second
        // wait. Observable.timer emits only once, so the claim runs a single time.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
            .compose(LifecycleTransformers.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ActionConsumer2(DiySecondRewardClaimAction(activity, reward, dialog), 3))
            .onErrorResumeNext(EmptyObservableSource())
            .subscribe()
    }

    /**
     * The dialog can't be closed while the animation plays; onAnimationEnd turns the button back
     * on.
     */
    override fun onAnimationStart(animation: Animator) {
        binding.closeButton.isEnabled = false
    }
}
