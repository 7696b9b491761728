/*
 * Animator listener for the splash screen. It copies each animated value into the progress bar
 * and, at most once every 500 ms, runs checkSplashAd with the splash ad key. When that check
 * returns true, it calls launchMainOnce and cancels the activity's animator.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.ui.activity.SplashActivity;
import com.gardebex.ad_common.CommonAdUmManager;

public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashActivity activity;

    public SplashProgressListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        SplashActivity activity = this.activity;
        // Updates are ignored until the activity's binding exists.
        if (activity.binding != null) {
            int intValue = ((Integer) it.getAnimatedValue()).intValue();
            ((ActivitySplashBinding) this.activity.binding).progressBar.setProgress(intValue);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // progressHolder[0] holds the time of the last check in elapsedRealtime milliseconds
            // and is shared with the activity. It is updated after every check, whether or not the
            // check passed. Example: last check at 1000 and now 1400 is skipped; now 1500 runs a
            // check.
            long[] progressHolder = this.activity.progressHolder;
            if (elapsedRealtime - progressHolder[0] >= 500) {
                String adKey = CommonAdUmManager.holder.getInstance().getAdService().getSplashAdKey(this.activity);
                SplashActivity splashActivity = this.activity;
                if (CommonAdUmManager.holder.getInstance().checkSplashAd(splashActivity, adKey, true)) {
                    this.activity.launchMainOnce();
                    this.activity.animator.cancel();
                }
                progressHolder[0] = elapsedRealtime;
            }
        }
    }
}
