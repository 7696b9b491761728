/*
 * Sends one analytics event per call, either a bare event name or a shared event name with a
 * platform code as a second argument, so share and settings clicks can be split by platform; no
 * state is kept between calls.
 */
package com.gardebex.ad_cn.utils

import com.obdatra.app.lib.promote.Analytics

object CnAnalyticsManager {

    fun free_coin_play() {
        Analytics.sendEvent(
            "free_coin_play"
        )
    }

    /**
     * free时间走完
     */
    fun free_coin_run_out() {
        // The event name sent here is free_coin_runout, without the underscore that the method
        // name has before out.
        Analytics.sendEvent(
            "free_coin_runout"
        )
    }

    fun share_social_click_wx() {
        Analytics.sendEvent(
            "share_social_click", "wx"
        )
    }

    fun share_social_click_dy() {
        Analytics.sendEvent(
            "share_social_click", "dy"
        )
    }

    fun share_social_click_ks() {
        Analytics.sendEvent(
            "share_social_click", "ks"
        )
    }

    fun setting_social_click_wx() {
        Analytics.sendEvent(
            "setting_social_click", "wx"
        )
    }

    fun setting_social_click_dy() {
        Analytics.sendEvent(
            "setting_social_click", "dy"
        )
    }

    fun setting_social_click_ks() {
        Analytics.sendEvent(
            "setting_social_click", "ks"
        )
    }

    fun setting_social_click_qq() {
        Analytics.sendEvent(
            "setting_social_click", "qq"
        )
    }
}
