package com.gardebex.free_diy.view

import android.graphics.RectF

/**
 * A screen that shows the first-run guides over its tabs.
 */
interface GuideHost {
    fun showChallengeGuide()

    fun showCommunityGuide(rectF: RectF)
}
