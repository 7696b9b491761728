/*
 * Clears postStates and the builder, writes each postId plus a comma, and sets postStates to false
 * for each listed post. While mCache has no firstEnterStudio entry, it posts one violation_refresh
 * event.
 */
package com.melritor.viewModel

import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.table.PostIdBean
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.MiscUtils

fun CreateViewModel.onDataStartLoadViolation(mVioletPostsId: java.lang.StringBuilder, data: List<PostIdBean>) {
    postStates.clear()
    mVioletPostsId.setLength(0)

    data.forEach {
        mVioletPostsId.append("${it.postId},")
        postStates[it.postId.toString()] = false
    }
    //第一次进入studio时刷新疑似违规
    if (mCache.get("firstEnterStudio") == null) {
        AppLogger.log("CREATE_REFRESH refresh=======")
        // Storing false makes the key non-null, so later calls skip the event.
        mCache.put("firstEnterStudio", false)
        MiscUtils.postEvent("violation_refresh", null, EventBusManager.instance)
    }
    AppLogger.logInfo("getViolationPostsId is $mVioletPostsId")
}
