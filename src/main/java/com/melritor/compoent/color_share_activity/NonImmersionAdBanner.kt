/*
 * Composable that asks the CommonAdUmManager mod instance to show the bottom banner, passing the
 * given callback and bottomLayoutHeight.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Composable
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.CommonCallback

class NonImmersionAdBanner(
    val adContainer: CommonCallback
) {
    @Composable
    operator fun invoke() {
        CommonAdUmManager.Companion.getModInstance().showBottomBanner(adContainer, bottomLayoutHeight)
    }
}
