/*
 * Shared base view model for screens that track follow and block relationships between users.
 * loadCache fills observable maps of following, follower, luminary and new-follower ids, plus a
 * dark-mode flag, from the cache. It must run before any method that reads those lateinit maps, or
 * they throw. Blocking and following change the following map only after the server reports
 * success, and they post follow or unfollow events on the event bus. Follow requests run on the IO
 * dispatcher inside a login-aware wrapper that passes in the user profile.
 */
package com.melritor.viewModel

import android.accounts.NetworkErrorException
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseViewModel
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UserLuminary
import com.melritor.http.SignedRequestBuilder
import com.melritor.model.BlackUserModel
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.CommunityService
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.ToastUtils
import kotlinx.coroutines.launch

open class BaseFollowViewModel : BaseViewModel() {

    /**
     * Read by key in loadCache; it must be assigned before loadCache runs.
     */
    lateinit var mCache: Cache<String, Any?>
    lateinit var retrofitManager: RepositoryManager
    lateinit var mBlackUserModel: BlackUserModel
    lateinit var mUserFollowingIdMap: SnapshotStateMap<String, Any?>
    lateinit var mUserFollowerIdMap: SnapshotStateMap<String, Any?>
    lateinit var mUserLuminaryMap: SnapshotStateMap<String, UserLuminary>
    /**
     * A separate copy of the follower map as it was at load time, so later edits to one map don't
     * reach the other.
     */
    lateinit var mUserNewFollowerIdMap: SnapshotStateMap<String, Any?>
    var darkMode = false

    fun loadCache() {
        // A missing cache entry, or one that isn't a snapshot map, gives a new empty map, so these
        // fields are always set after this call.
        mUserFollowingIdMap = mCache.get("create_following_id") as? SnapshotStateMap<String, Any?> ?: mutableStateMapOf()
        mUserFollowerIdMap = mCache.get("create_follower_id") as? SnapshotStateMap<String, Any?> ?: mutableStateMapOf()
        mUserLuminaryMap = mCache.get("create_user_luminary") as? SnapshotStateMap<String, UserLuminary> ?: mutableStateMapOf()
        AndroidLogger.debug("mUserLuminaryMap Size = ${mUserLuminaryMap.size}")
        // Copies the entries instead of sharing the reference, so the two maps can diverge.
        mUserNewFollowerIdMap = mutableStateMapOf<String, Any?>().apply {
            mUserFollowerIdMap.forEach {
                this[it.key] = it.value
            }
        }
        // An absent or non-Boolean cache value falls back to false.
        darkMode = mCache.get("create_dark_mode")
            ?.takeIf { it is Boolean }
            ?.let { it as Boolean } ?: false
    }

    /**
     * Null arguments are sent as empty strings. It returns the model's result, and the local state
     * changes only when that result is true.
     */
    suspend fun blackOrUnblackUser(
        uid: String?,
        objectId: String?,
        nickName: String?,
        isBlacked: Boolean
    ): Boolean {
        val result = mBlackUserModel.blackOrUnblackUser(uid.orEmpty(), objectId.orEmpty(), nickName.orEmpty(), isBlacked)
        // Only a successful block of a user who is currently followed triggers an unfollow event
        // and removal from the following map. Unblocking never restores the entry.
        if (isBlacked && result && mUserFollowingIdMap.containsKey(uid)) {
            EventBusManager.instance.post(NamedValue("create_un_follow", null))
            mUserFollowingIdMap.remove(uid)
        }
        if (result) {
            // Logs "block" or "Unblock" depending on the direction, and only on success.
            Analytics.logEvent("com_block", if (isBlacked) "block" else "Unblock")
        }
        return result
    }
    /**
     * Loads a tab through [runCatchingActionWithNoLogin]: a refresh always runs, otherwise only a
     * tab still in UN_INIT loads.
     */
    suspend fun runCatchingActionWithNoLoginAndLoading(
        status: MutableState<DataLoadStatus>,
        statusCode: Int,
        isRefresh: Boolean,
        retryAction: suspend (UserProfile?) -> Unit
    ) = status.runCatchingActionWithNoLogin(statusCode, isRefresh, retryAction)

    /**
     * A type of 1 follows and a type of 2 unfollows. Other types still send the request but change
     * no local state. It returns before the request finishes.
     */
    fun followOrUnfollowUser(
        type: Int,
        otherUserId: String,
        come: String?
    ) {
        // A blocked target gets a toast and no request at all.
        if (mBlackUserModel.blackUserMap.containsKey(otherUserId)) {
            val context: Context = PremiumState.getContext()
            val message = PremiumState.getContext().getString(StringResources.you_have_blocked_this_user)
            // Replace any toast that is still showing
            val previousToast = ToastUtils.toast
            if (previousToast != null) {
                previousToast.cancel()
                ToastUtils.toast = null
            }
            val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
            ToastUtils.toast = toast
            toast?.setText(message)
            ToastUtils.toast?.show()
            return
        }
        // Runs the network call off the main thread. Callers see the result only through the map
        // and the posted events.
        viewModelScope.launch(CoroutineContextProvider.io) {
            runCatchingActionWithLogin(11) { profile ->
                val api = retrofitManager.obtainRetrofitService(CommunityService::class.java)
                // The resulting pair gives the first and second arguments of postFollow. userId is
                // also written into the second value before sending.
                val request = SignedRequestBuilder.build(
                    2,
                    mapOf(
                        "userId" to profile.userServerId,
                        "objectId" to otherUserId,
                        "type" to type.toString(),
                        "nickName" to DataBaseManager.getInstance().userName,
                        "userAvatar" to DataBaseManager.getInstance().userHead
                    ), profile.salt, profile.userServerId
                )
                val followResult = api.postFollow(
                    request.first,
                    request.second.apply { put("userId", profile.userServerId) }
                )
                AndroidLogger.info("zjx", "followOrUnfollowUser thread ${Thread.currentThread()}")
                // Success needs both the success flag and the code "1". For example, success true
                // with code "0" still throws.
                if (followResult.success && followResult.code == "1") {
                    Analytics.logEvent("com_follow", come)
                    if (type == 1) {
                        CreateViewModel.CreateViewModelUtils.recordDailyActive()
                        MiscUtils.postEvent("create_follow", null, EventBusManager.instance)
                        // A newly followed id is stored with the value false.
                        mUserFollowingIdMap[otherUserId] = false
                    } else if (type == 2){
                        MiscUtils.postEvent("create_un_follow", null, EventBusManager.instance)
                        mUserFollowingIdMap.remove(otherUserId)
                    }
                } else {
                    // The exception carries the server code and message out of the lambda to
                    // runCatchingActionWithLogin.
                    throw NetworkErrorException(
                        "followOrUnfollowUser error ${followResult.code}:${followResult.message}"
                    )
                }
            }
        }
    }



}
