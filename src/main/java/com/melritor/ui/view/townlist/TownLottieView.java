/*
 * Lottie view that reports load failures to TownLottieErrorHandler and answers the pause and
 * resume calls from updateChildPositions, optionally playing only once an achievement badge
 * threshold is met.
 */
package com.melritor.ui.view.townlist;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.gardebex.free_diy.view.TownLottieErrorHandler;
import com.gardebex.free_diy.view.VisibilityAware;

public class TownLottieView extends LottieAnimationView implements VisibilityAware {

    /**
     * When true, playback starts only if the achieve_growth_artist badge exists with a count of at
     * least 8; otherwise the animation stays stopped.
     */
    public final boolean needsBadge;

    public TownLottieView(Context context, boolean needUnlockBadge) {
        super(context);
        needsBadge = needUnlockBadge;
        setFailureListener(new TownLottieErrorHandler()::onResult);
    }

    @Override
    public final void pauseIfHidden() {
        // Pausing and resuming act only on a state change, so repeated calls from each scroll step
        // are harmless.
        if (isAnimating()) {
            pauseAnimation();
        }
    }

    @Override
    public final void resumeIfVisible() {
        if (!isAnimating()) {
            if (needsBadge) {
                AchieveBadge achieveBadge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps()
                        .get("achieve_growth_artist");
                if (achieveBadge != null && achieveBadge.getBadgeCount() >= 8L) {
                    playAnimation();
                }
            } else {
                playAnimation();
            }
        }
    }
}
