/*
 * Loads two paged user lists for a profile screen: the accounts a user follows and the accounts
 * following them. Each list is kept in its own PagedState. loadUserFollowData launches a
 * background coroutine through the base class's loading wrapper, while loadUserMoreFollowData
 * suspends for next-page loads. Both end in followingDataLoad or followerDataLoad, which sign the
 * parameters, call CommunityService, throw on a failed reply and append the users. Tab index 0
 * means following and 1 means followers.
 */
package com.melritor.viewModel

import android.accounts.NetworkErrorException
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.table.CommunityUser
import com.melritor.http.SignedRequestBuilder
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.CommunityService
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.PagedState
import com.gardebex.free_diy.view.ZipAndNetworkHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserFollowingViewModel : BaseFollowViewModel() {

    /**
     * Items are a Compose snapshot list, so appends and clears recompose the list UI.
     */
    val followerPaging = PagedState<CommunityUser>(mutableStateListOf())

    val followingPaging = PagedState<CommunityUser>(mutableStateListOf())

    /**
     * Per-tab load status, key 1 for followers and 0 for following.
     */
    val pageStates = linkedMapOf(
        1 to mutableStateOf(DataLoadStatus.UN_INIT),//被关注
        0 to mutableStateOf(DataLoadStatus.UN_INIT),//关注
    )

    fun loadUserFollowData(currentPage: Int, userId: String, forceRefresh: Boolean) {
        viewModelScope.launch(CoroutineContextProvider.background) {
            // Only keys 0 and 1 exist, so an index such as 2 ends the coroutine here before any
            // request.
            val dataState = pageStates[currentPage] ?: return@launch
            when (currentPage) {
                0 -> {
                    // Tag 6 marks following-tab errors and 7 follower-tab errors. The lambda
                    // passes the profile it receives on as userProfile.
                    runCatchingActionWithNoLoginAndLoading(
                        status = dataState,
                        statusCode = 6,
                        isRefresh =  forceRefresh,
                        retryAction = { followingDataLoad(it, userId, forceRefresh) },
                    )
                }

                1 -> {
                    runCatchingActionWithNoLoginAndLoading(
                        status = dataState,
                        statusCode = 7,
                        isRefresh =  forceRefresh,
                        retryAction = { followerDataLoad(it, userId, forceRefresh) },
                    )
                }
            }
        }
    }

    /**
     * This suspends until the page call finishes and always passes isRefresh false, so results are
     * appended to the current list.
     */
    suspend fun loadUserMoreFollowData(currentPage: Int, userId: String) {
        withContext(CoroutineContextProvider.background) {
            when (currentPage) {
                0 -> {
                    runCatchingActionWithNoLogin(
                        errorTag = 6,
                        action = { followingDataLoad(it, userId, false) },
                    )
                }

                1 -> {
                    runCatchingActionWithNoLogin(
                        errorTag = 7,
                        action = { followerDataLoad(it, userId, false) },
                    )
                }
            }
        }
    }
    
    suspend fun followingDataLoad(
        userProfile: UserProfile?, currentServerId: String, isRefresh: Boolean
    ) {
        // If a page index remains but the list was emptied, paging restarts. For example,
        // currentPage 2 with no items becomes 0, so pageNum is sent as "1".
        if(followingPaging.currentPage > 0 && followingPaging.items.isEmpty()) {
            //发生数据改变了，重新刷
            followingPaging.currentPage = 0
        }
        // pageNum is one-based, so currentPage 0 requests "1". Only with a profile does the signer
        // get the asset value and the profile's server id. Without one, both are null and an empty
        // target id becomes "0".
        val (request, paramMaps) = if (userProfile != null) {
            val paramsMap = mapOf(
                "userId" to currentServerId,
                "pageNum" to (followingPaging.currentPage + 1).toString(),
                "pageSize" to followingPaging.pageSize.toString(),
            )
            Pair(
                retrofitManager.obtainRetrofitService(CommunityService::class.java),
                SignedRequestBuilder.c(2, paramsMap, ZipAndNetworkHelper.readPixFromAssets(MyApp.context), userProfile.userServerId),
            )
        } else {
            val paramsMap = mapOf(
                "userId" to currentServerId.ifEmpty { "0" },
                "pageNum" to (followingPaging.currentPage + 1).toString(),
                "pageSize" to followingPaging.pageSize.toString(),
            )
            Pair(
                retrofitManager.obtainRetrofitService(CommunityService::class.java),
                SignedRequestBuilder.c(2, paramsMap, null, null),
            )
        }


        // Sets userId in the pair's second map to the profile's server id, or "0" without a
        // profile, replacing any userId already there.
        val paramsMap = paramMaps.second.apply {
            put("userId", userProfile?.userServerId ?: "0")
        }

        val response = request.getFollowingList(paramMaps.first, paramsMap)
        AppLogger.i("zjx", "followingDataLoad thread ${Thread.currentThread()}")
        // Only success true with code "1" counts as good. Anything else throws before the list is
        // touched, leaving handling to the caller's wrapper.
        if (!response.success || response.code != "1") {
            throw NetworkErrorException("followingDataLoad error ${response.code}:${response.message}")
        }
        // Old items are cleared only when the refresh reply has users, so an empty refresh reply
        // keeps the previous list on screen.
        if(response.data.isNotEmpty() && isRefresh) {
            //清除旧数据
            followingPaging.items.clear()
        }
        followingPaging.items.addAll(response.data)
        // Computed from the whole list after appending, so an empty later page still leaves
        // noDataState false.
        followingPaging.noDataState.value = followingPaging.items.isEmpty()
    }

    /**
     * Same flow as followingDataLoad, but it uses followerPaging and getFollowerList.
     */
    suspend fun followerDataLoad(
        userProfile: UserProfile?, currentServerId: String, isRefresh: Boolean
    ) {
        if(followerPaging.currentPage > 0 && followerPaging.items.isEmpty()) {
            //发生数据改变了，重新刷
            followerPaging.currentPage = 0
        }
        val (request, paramMaps) = if (userProfile != null) {
            val paramsMap = mapOf(
                "userId" to currentServerId,
                "pageNum" to (followerPaging.currentPage + 1).toString(),
                "pageSize" to followerPaging.pageSize.toString(),
            )
            AppLogger.i("zjx", "followerDataLoad===1")
            Pair(
                retrofitManager.obtainRetrofitService(CommunityService::class.java),
                SignedRequestBuilder.c(2, paramsMap, ZipAndNetworkHelper.readPixFromAssets(MyApp.context), userProfile.userServerId),
            )
        } else {
            AppLogger.i("zjx", "followerDataLoad===2")
            val paramsMap = mapOf(
                "userId" to currentServerId.ifEmpty { "0" },
                "pageNum" to (followerPaging.currentPage + 1).toString(),
                "pageSize" to followerPaging.pageSize.toString(),
            )
            Pair(
                retrofitManager.obtainRetrofitService(CommunityService::class.java),
                SignedRequestBuilder.c(2, paramsMap, null, null),
            )
        }


        val paramsMap = paramMaps.second.apply {
            put("userId", userProfile?.userServerId ?: "0")
        }

        val response = request.getFollowerList(paramMaps.first, paramsMap)
        AppLogger.i("zjx", "followerDataLoad thread ${Thread.currentThread()}")
        if (!response.success || response.code != "1") {
            throw NetworkErrorException("followerDataLoad error ${response.code}:${response.message}")
        }
        if(response.data.isNotEmpty() && isRefresh) {
            //清除旧数据
            followerPaging.items.clear()
        }
        followerPaging.items.addAll(response.data)
        followerPaging.noDataState.value = followerPaging.items.isEmpty()
    }

}
