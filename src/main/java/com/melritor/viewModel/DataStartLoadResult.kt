/*
 * Pulls four incremental ID lists for the logged-in user from the server: liked posts, reported
 * posts, followed users and followers. It hands each list to the view model. Each fetch starts
 * from a timestamp stored in the community property, or from a default when none is stored. The
 * steps run one after another inside a single login-guarded block. Each result is applied on the
 * provider's dispatcher, and all four handlers receive the same StringBuilder.
 */
package com.melritor.viewModel

import android.text.TextUtils
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.CoroutineContextProvider as DispatcherProvider
import com.gardebex.free_diy.view.AndroidLogger
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * 下载所有类型的用户 id
 * 点赞过的资源 ID
 * 举报过的资源id
 * 我关注的用户 id
 * 关注我的用户 id
 */
class DataStartLoadResult(private val netWorkTime:Long, private val  model:CreateViewModel){
    /**
     * Runs the whole sync inside runCatchingActionWithLogin, passing 10 and a block whose
     * argument, it, is forwarded to every server fetch. It returns true once that call returns,
     * whether or not any list came back.
     */
    suspend fun run():Boolean {
        AndroidLogger.g("onDataStartLoad =======================")
        model.runCatchingActionWithLogin(10) {
            // The network time in epoch milliseconds is rendered in UTC, so two devices in
            // different time zones given the same value produce the same start string.
            val  netWorkTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            netWorkTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val startTime = netWorkTimeFormat.format(Date(netWorkTime))
            // The same builder instance is passed to all four handlers below, in call order.
            val stringBuilder = StringBuilder()
            // An empty or null stored time falls back to this fixed starting point, so a first
            // sync asks for everything since then.
            var postIdLastTime = "2024-01-01 00:00:00"
            if (!TextUtils.isEmpty(DataBaseManager.getInstance().userCommunityProperty.postIdLastTime)) {
                postIdLastTime =
                    DataBaseManager.getInstance().userCommunityProperty.postIdLastTime
            }
            AndroidLogger.g("getUserLikedPostsId ")
            val likedPostsId = model.userUpload.getUserLikedPostsId(it,postIdLastTime)
            withContext(DispatcherProvider.dispatcher) {
                // A null result leaves the existing set untouched.
                if (likedPostsId!=null) {
                    model.onDataStartLoadLikes(stringBuilder, likedPostsId)
                }
            }
            // Unlike the other three lists, reports with no stored time start from the current
            // network time instead of the fixed default.
            var postViolationLastTime = startTime
            if (!TextUtils.isEmpty(DataBaseManager.getInstance().userCommunityProperty.postViolationTime)) {
                postViolationLastTime =
                    DataBaseManager.getInstance().userCommunityProperty.postViolationTime
            }
            AndroidLogger.g("getViolationPostsId ")
            val violationPostsId = model.userUpload.getViolationPostsId(it,postViolationLastTime )
            withContext(DispatcherProvider.dispatcher) {
                if (violationPostsId!=null) {
                    model.onDataStartLoadViolation(stringBuilder, violationPostsId)
                }
            }
            var userFollowingLastTime = "2024-01-01 00:00:00"
            if (!TextUtils.isEmpty(DataBaseManager.getInstance().userCommunityProperty.userFollowingLastTime)) {
                userFollowingLastTime =
                    DataBaseManager.getInstance().userCommunityProperty.userFollowingLastTime
            }
            AndroidLogger.g("getFollowingUserId ")
            val followingUserId = model.userUpload.getFollowingUserId(it,  userFollowingLastTime)
            AndroidLogger.i("zjx", "mUserFollowingId ========================================")
            // Each handler runs only after its own fetch has finished, so the following list is
            // applied before the followers fetch begins.
            withContext(DispatcherProvider.dispatcher) {
                if (followingUserId!=null) {
                    model.onDataStartLoadFollowing(stringBuilder, followingUserId)
                }
            }
            var userFollowerLastTime = "2024-01-01 00:00:00"
            if (!TextUtils.isEmpty(DataBaseManager.getInstance().userCommunityProperty.userFollowerLastTime)) {
                userFollowerLastTime =
                    DataBaseManager.getInstance().userCommunityProperty.userFollowerLastTime
            }
            AndroidLogger.g("getFollowersId ")
            val followersId = model.userUpload.getFollowersId(it,  userFollowerLastTime)
            AndroidLogger.i("zjx", "mUserFollowerId ========================================")
            withContext(DispatcherProvider.dispatcher) {
                if (followersId!=null) {
                    model.onDataStartLoadFollowers(stringBuilder, followersId)
                }
            }
        }
        return true
    }
}
