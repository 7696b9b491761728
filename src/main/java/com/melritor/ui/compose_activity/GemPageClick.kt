/*
 * On click, logs the gemPage_click event, logs it again with eventParam, and then opens url from
 * the given PixGemsActivity.
 */
package com.melritor.ui.compose_activity

import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.UrlOpener

class GemPageClick(private val eventParam: String, private val activity: PixGemsActivity, private val url: String) :
    Function0<Unit> {
    override fun invoke() {
        Analytics.logEvent("gemPage_click")
        Analytics.logEventParam("gemPage_click", eventParam)
        UrlOpener.open(activity, url)
    }
}
