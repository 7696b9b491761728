package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.ColorShareView
import kotlinx.coroutines.delay

// Shows the share dialog, waits briefly, then hides the preview.
suspend fun flashShareSecond(composeShareFuncInter: ColorShareView) {
    composeShareFuncInter.showShareDialog()
    // Same 50 ms pause as flashShareFirst; the two functions currently do identical work.
    delay(50)
    composeShareFuncInter.hidePreview()
}
