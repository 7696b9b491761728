package com.gardebex.free_diy.view

import com.gardebex.ad_common.utils.AbTestType
import com.melritor.ab_test.AppAbTestManager

/**
 * The A/B test group this launch runs in, as an [AbTestType]. It is a view of the code that
 * [AppAbTestManager.CURRENT_VALUE] holds (set from the A/B test result): reading maps the code to
 * its group, Origin when no group has that code; setting stores the group's code there.
 */
object ABVersion {
    @JvmStatic
    var abTestType: AbTestType
        get() = AbTestType.values().firstOrNull { it.code == AppAbTestManager.CURRENT_VALUE } ?: AbTestType.Origin
        set(value) {
            AppAbTestManager.CURRENT_VALUE = value.code
        }

    /** The group in effect now, the same value as [abTestType]. */
    @JvmStatic
    val current: AbTestType
        get() = abTestType
}
