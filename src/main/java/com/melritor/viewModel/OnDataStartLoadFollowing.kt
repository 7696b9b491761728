/*
 * Clears the caller's builder and dataStates, then writes each followed userId plus a comma (ids 3
 * and 7 give "3,7,") and sets dataStates to false for exactly those ids.
 */
package com.melritor.viewModel

import com.melritor.dao.table.UserFollowIdBean
import com.gardebex.free_diy.view.AppLogger

fun CreateViewModel.onDataStartLoadFollowing(mUserFollowingId: java.lang.StringBuilder, users: List<UserFollowIdBean>) {
    mUserFollowingId.setLength(0)
    dataStates.clear()
    users.forEach {
        mUserFollowingId.append("${it.userId},")
        dataStates[it.userId.toString()] = false
    }
    AppLogger.logInfo("mUserFollowingId is $mUserFollowingId")
}
