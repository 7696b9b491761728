/*
 * Clears the caller's builder and loadStates, then writes each follower's userId plus a comma (ids
 * 3 and 7 give "3,7,") and sets loadStates to false for exactly those ids.
 */
package com.melritor.viewModel

import com.melritor.dao.table.UserFollowIdBean
import com.gardebex.free_diy.view.AppLogger

fun CreateViewModel.onDataStartLoadFollowers(mUserFollowerId: java.lang.StringBuilder, users: List<UserFollowIdBean>) {
    mUserFollowerId.setLength(0)
    loadStates.clear()
    users.forEach {
        mUserFollowerId.append("${it.userId},")
        loadStates[it.userId.toString()] = false
    }
    AppLogger.logInfo("mUserFollowerId is $mUserFollowerId")
}
