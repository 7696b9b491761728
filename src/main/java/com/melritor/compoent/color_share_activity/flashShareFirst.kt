package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.ColorShareView
import kotlinx.coroutines.delay

// Shows the share dialog, waits briefly, then hides the preview.
suspend fun flashShareFirst(composeShareFuncInter: ColorShareView) {
    composeShareFuncInter.showShareDialog()
    // The 50 ms pause lets the dialog show before the preview is hidden; it suspends, so it must
    // run in a coroutine.
    delay(50)
    composeShareFuncInter.hidePreview()
}
