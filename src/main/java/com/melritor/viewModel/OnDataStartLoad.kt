/*
 * Starts one IO coroutine that reports local tag scores when more than a day has passed since the
 * last report, loads the user profile into userInfoState, then loops until the coroutine is
 * cancelled. Each pass runs an incremental sync whose result is applied on the main thread, then
 * waits five minutes, then reads the server's version record. When the user data version has
 * advanced, the pass refetches the profile and flags which counts changed. It then copies the
 * server's versions into the same userCommunityProperty object and saves it, so each pass compares
 * against the values the previous pass stored. Pending post statuses are pushed at the end of
 * every pass.
 */
package com.melritor.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melritor.bean.community_data.CommunityUserInfo
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.gardebex.free_diy.view.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CreateViewModel.onDataStartLoad(netWorkTime: Long) {
    viewModelScope.launch(Dispatchers.IO) {
        AppLogger.log("onDataStartLoad getUserInfo =======================")
        val userCommunityProperty = DataBaseManager.getInstance().userCommunityProperty
        //每天一次同步tagScore
        if (netWorkTime - userCommunityProperty.tagScoreUpdateTime > 24 * 60 * 60 * 1000L) {
            // This line is reached only when netWorkTime is more than 86,400,000 ms (one day) past
            // tagScoreUpdateTime; an empty table sends nothing.
            val localScores = DataBaseManager.getInstance().loadAllTagScore()!!
            if (localScores.isNotEmpty()) {
                runCatchingActionWithLogin(19) {
                    reportTagScores(it, localScores, userCommunityProperty, netWorkTime)
                }
            }
        }

        // A null profile ends the whole coroutine here, so the periodic loop below never starts.
        val user = userUpload.getUserInfo(null) ?: return@launch
        val followeringCount = user.followeringCount
        val followerCount = user.followerCount
        val loveCount = user.favoritesCount
        // userId!! throws if the server omits the id.
        val userInfo = CommunityUserInfo(user.userId!!, followeringCount, followerCount, loveCount)
        DataBaseManager.getInstance().updateUserName(user.nickName)
        DataBaseManager.getInstance().updateUserHead(user.userAvatar)
        userInfoState.value = userInfo

        //每5分钟增量同步一次用户信息和通知版本
        while (true) {
            AppLogger.log("incrementalUserInfoSync ========= ===== ")
            val syncList = userUpload.incrementalUserInfoSync(BaseLoginPresenter.getCachedProfile())
            // The sync runs before the delay, so the first pass happens at once and each later one
            // follows 300,000 ms after the previous pass.
            withContext(Dispatchers.Main) { updateLuminaryState(syncList) }
            delay(5 * 60 * 1000L)

            AppLogger.logTag("zjx", "getUserInfoVersion start ")
            val userInfoVersion = userUpload.getUserInfoVersion()
            if (userInfoVersion != null) {
                //服务器用户数据版本更新时，刷新用户信息并标记红点
                if (userCommunityProperty.userDataVersion < userInfoVersion.userDataVersion || userInfoVersion.userDataVersion == 0L) {
                    // Taken when the server version is newer or is 0; for example, stored 5 and
                    // server 6 refetches, while stored 5 and server 5 skips.
                    userUpload.getUserInfo(null)?.let {
                        // Each red-dot flag is true when the fresh count differs from the one held
                        // in getUserInfo(); for example, 10 followers before and 12 now marks
                        // followers.
                        val followerShowRed = getUserInfo().followersCount != it.followerCount
                        val followingShowRed = getUserInfo().followingCount != it.followeringCount
                        val loveShowRed = getUserInfo().loveCount != it.favoritesCount
                        AppLogger.logTag("zjx", "followerShowRed $followerShowRed  followingShowRed: $followingShowRed loveShowRed:$loveShowRed")
                        val newUserInfo = CommunityUserInfo(it.userId!!, it.followeringCount, it.followerCount, it.favoritesCount, mutableStateOf(followingShowRed), mutableStateOf(followerShowRed), mutableStateOf(loveShowRed))

                        DataBaseManager.getInstance().updateUserName(it.nickName)
                        DataBaseManager.getInstance().updateUserHead(it.userAvatar)
                        userInfoState.value = newUserInfo
                    }
                }

                // The versions are stored even when no refetch happened, so the next pass compares
                // against the latest server values.
                userCommunityProperty.userDataVersion = userInfoVersion.userDataVersion
                userCommunityProperty.sysNotifyVersion = userInfoVersion.sysNotifyVersion
                userCommunityProperty.userNotifyVersion = userInfoVersion.userNotifyVersion
                // notifyCount reaches forYouPage only when notifyCountVersion rose, but the three
                // counts are written to mCache on every pass.
                if (userCommunityProperty.notifyCountVersion < userInfoVersion.notifyCountVersion) {
                    forYouPage.intValue = userInfoVersion.notifyCount
                }
                mCache.put("notifyCount", userInfoVersion.notifyCount)
                mCache.put("userNotifyCount", userInfoVersion.userNotifyCount)
                mCache.put("sysNotifyCount", userInfoVersion.sysNotifyCount)

                // This assignment comes after the comparison above, so the comparison sees the old
                // version.
                userCommunityProperty.notifyCountVersion = userInfoVersion.notifyCountVersion
                DataBaseManager.getInstance().saveUserCommunityProperty()
            }

            if (pendingList.isNotEmpty()) {
                runCatchingActionWithLogin(18)
                { updatePostStatus(it) }
            }
        }
    }
}
