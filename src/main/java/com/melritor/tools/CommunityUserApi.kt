/*
 * Wraps the community server's endpoints for users, posts, follows and likes. Each call builds a
 * request body and a sorted header map with SignedRequestBuilder, sends them through a
 * CommunityService from retrofitManager, and accepts the reply only when its success flag is set
 * and its code is "1". Logged-in requests are keyed either with the profile salt or, when
 * RequestHelper is asked to sign, with a value read from the app assets; several anonymous paths
 * pass null for both. Feed methods serve DataBaseManager rows for one day, and on a fresh fetch
 * they stamp userCommunityProperty, save it and insert the rows. Incremental syncs keep a server
 * cursor (maxTime or currentId) in that property so the next call resumes from it.
 */
package com.melritor.tools

import android.accounts.NetworkErrorException
import android.text.TextUtils
import com.google.gson.Gson
import com.melritor.bean.community_data.UserInfoVersion
import com.melritor.bean.community_data.UserPostBean
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.dao.table.PostIdBean
import com.melritor.dao.table.UserLuminary
import com.melritor.http.SignedRequestBuilder
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.HeadEditActivity
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.UploadFileType
import com.telbelix.vick.integration.repository.RepositoryManager
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.CommunityService
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.DisplayUtils
import com.gardebex.free_diy.view.JsonFileUtils
import com.gardebex.free_diy.view.ZipAndNetworkHelper
import com.melritor.bean.community_data.CountPostBean
import com.melritor.bean.community_data.UserFollowIdList
import com.melritor.bean.ResponseMsg
import com.melritor.dao.table.TagScore
import com.melritor.dao.table.UserFollowIdBean
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.TimeSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.SortedMap
import java.util.UUID

/**
 * Holds no state of its own besides retrofitManager; all cursors, timestamps and cached rows live
 * in the DataBaseManager singleton, so two instances share the same cache.
 */
class CommunityUserApi {

    /**
     * Must be assigned before any method here that calls obtainRetrofitService runs, otherwise
     * Kotlin throws UninitializedPropertyAccessException; only uploadUserHead and
     * uploadUserHeadFile never touch it.
     */
    lateinit var retrofitManager: RepositoryManager

    /**
     * Stateless helper that pairs a CommunityService with the body/header pair built by
     * SignedRequestBuilder, so callers read service from first, body from second.first and headers
     * from second.second.
     */
    internal object RequestHelper {
        /**
         * Defaults the userId field to the caller's own server id when userId is null, and adds
         * maxImageSize only when it is positive, so maxImageSize 0 sends just userId.
         */
        fun buildUserRequest(
            userProfile: UserProfile,
            userId: String? = null,
            api: RepositoryManager,
            signed: Boolean,
            maxImageSize: Int = 0
        ): Pair<CommunityService, android.util.Pair<RequestBody, SortedMap<String, String>>> {
            // Both branches produce a map whose values are already strings; maxImageSize 300 gives
            // {userId, maxImageSize "300"}, while 0 or a negative value gives {userId} alone.
            return buildSignedRequest(
                userProfile,
                if (maxImageSize > 0) mapOf(
                    "userId" to (userId ?: userProfile.userServerId),
                    "maxImageSize" to maxImageSize.toString()
                )
                else mapOf("userId" to (userId ?: userProfile.userServerId)),
                api,
                signed
            )
        }

        /**
         * signed picks the key passed to buildRequest: true reads it from the app assets on each
         * call, false uses userProfile.salt. The profile's server id goes in either way.
         */
        fun buildSignedRequest(
            userProfile: UserProfile,
            map: Map<String, Any?>,
            api: RepositoryManager,
            signed: Boolean
        ): Pair<CommunityService, android.util.Pair<RequestBody, SortedMap<String, String>>> {
            // A service is obtained per request; nothing is cached in this object.
            val service = api.obtainRetrofitService(CommunityService::class.java)
            return service to SignedRequestBuilder.buildRequest(
                2,
                map,
                if (signed) ZipAndNetworkHelper.readPixFromAssets(MyApp.getContext())  else userProfile.salt,
                userProfile.userServerId
            )
        }
    }

    /**
     * Returns the server's user record, or null when no profile is stored, the reply is not
     * success with code "1", or any exception is thrown. A 1003 reply re-registers the user but
     * still returns null, so the caller must ask again to get data.
     */
    suspend fun getUserInfo(userId: String?): CommunityUser? {
        val userProfile = BaseLoginPresenter.getUserProfile() ?: return null
        try {
            val pair = RequestHelper.buildUserRequest(userProfile, userId, retrofitManager, false)
            val service = pair.first
            val requestBody = pair.second.first
            // userId is written into the header map after buildRequest returns; the safe call
            // skips it when the builder gives no map.
            pair.second.second?.put("userId", userProfile.userServerId)

            val msg = service.getUserInfo(requestBody, pair.second.second)
            if (msg.success && msg.code == "1") {
                return msg.data
            }
            AppLogger.info("zjx", "getUserInfo error ${msg.code} : ${msg.message}")
            // For code 1003 the stored name (empty when null) and head are uploaded with type 1;
            // only a true result marks isUserInfoUpload and saves the property, so a failed retry
            // leaves the flag as it was.
            if (msg.code == "1003") {
                AppLogger.info("zjx", "try again register community")
                val result = uploadUserInfo(BaseLoginPresenter.getUserProfile(), 1,
                    DataBaseManager.getInstance().userName.orEmpty(),
                    DataBaseManager.getInstance().userHead
                )
                if (result) {
                    AppLogger.info("zjx", "try again register community success")
                    DataBaseManager.getInstance().userCommunityProperty.isUserInfoUpload = true
                    DataBaseManager.getInstance().saveUserCommunityProperty()
                }
            }
        } catch (e: Exception) {
            AppLogger.error("zjx", "getUserInfo exception ", e)
        }
        return null
    }

    /**
     * Sends the stored notifyCountVersion with the user id and returns the server's
     * UserInfoVersion, or null on a missing profile, a failed reply or any exception.
     */
    suspend fun getUserInfoVersion(): UserInfoVersion? {
        val userProfile = BaseLoginPresenter.getUserProfile() ?: return null
        try {
            val pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to (userProfile.userServerId), "notifyCountVersion" to DataBaseManager.getInstance().userCommunityProperty.notifyCountVersion.toString()), retrofitManager, false)
            val service = pair.first
            val requestBody = pair.second.first
            pair.second.second?.put("userId", userProfile.userServerId)

            val msg = service.getUserInfoVersion(requestBody, pair.second.second)
            if (msg.success && msg.code == "1") {
                return msg.data
            }
            AppLogger.info("zjx", "getUserInfoVersion error ${msg.code} : ${msg.message}")
        } catch (e: Exception) {
            AppLogger.error("zjx", "getUserInfo exception ", e)
        }
        return null
    }

    /**
     * Fetches follow changes since lastTime using the profile salt, moves the
     * userFollowingLastTime cursor forward and returns the full stored following list after
     * merging; a failed reply throws NetworkErrorException, and network exceptions are not caught
     * here.
     */
    suspend fun getFollowingUserId(userProfile: UserProfile, lastTime: String?): List<UserFollowIdBean>? {
        val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
        val pair = SignedRequestBuilder.buildRequest(2, mapOf("userId" to userProfile.userServerId,"lastTime" to lastTime), userProfile.salt, userProfile.userServerId)
        val requestBody = pair.first
        pair.second?.put("userId", userProfile.userServerId)
        val msg = service.getFollowingUserIds(requestBody, pair.second)

        AppLogger.info("zjx", "getFollowingUserId thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                val dataBaseManager = DataBaseManager.getInstance()
                // An empty maxTime leaves the old cursor in place, so a reply with no changes does
                // not reset it.
                if(!TextUtils.isEmpty(msg.data.maxTime)) {
                    dataBaseManager.userCommunityProperty.userFollowingLastTime = msg.data.maxTime
                }
                // followType 0 keeps these ids apart from the followers stored with type 1.
                return handleFollowIdResult(dataBaseManager, msg, 0)
            } else {
                throw NetworkErrorException("getFollowingUserId error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getFollowingUserId error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Mirrors getFollowingUserId for followers: the cursor is userFollowerLastTime and the stored
     * ids use followType 1.
     */
    suspend fun getFollowersId(userProfile: UserProfile, lastTime: String?): List<UserFollowIdBean>? {
        val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
        val pair = SignedRequestBuilder.buildRequest(2, mapOf("userId" to userProfile.userServerId, "lastTime" to lastTime), userProfile.salt, userProfile.userServerId)
        val requestBody = pair.first
        pair.second?.put("userId", userProfile.userServerId)

        val msg = service.getFollowers(requestBody, pair.second)
        AppLogger.info("zjx", "getFollowersId thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                val dataBaseManager = DataBaseManager.getInstance()
                if(!TextUtils.isEmpty(msg.data.maxTime)) {
                    dataBaseManager.userCommunityProperty.userFollowerLastTime = msg.data.maxTime
                }
                return handleFollowIdResult(dataBaseManager, msg, 1)
            } else {
                throw NetworkErrorException("getFollowersId error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getFollowersId error ${msg.code}:${msg.message}")
        }
    }

    /**
     * pageIndex is zero-based and is sent as a one-based pageNum (pageIndex 0 gives "1"); size
     * becomes maxImageSize. Returns the page data or throws NetworkErrorException.
     */
    suspend fun getUserPosts(userProfile: UserProfile, pageIndex: Int, pageSize: Int, size: Int): CountPostBean {
        val pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to userProfile.userServerId,"pageNum" to (pageIndex + 1).toString(), "pageSize" to pageSize.toString(), "maxImageSize" to size.toString()), retrofitManager, false)
        val service = pair.first
        val requestBody = pair.second.first
        pair.second.second?.put("userId", userProfile.userServerId)
        val msg = service.getUserPosts(requestBody, pair.second.second)

        AppLogger.info("zjx", "getUserPosts thread ${Thread.currentThread()}")
        if (msg.success) {
            if (msg.code == "1") {
                return msg.data
            } else {
                throw  NetworkErrorException("getUserPosts error ${msg.code}:${msg.message} code:${msg.code}")
            }
        } else {
            throw  NetworkErrorException("getUserPosts error ${msg.code}:${msg.message} code:${msg.code}")
        }
    }

    /**
     * Returns the reply code together with the page, so callers can tell code "1" from code
     * "5500". With a profile the request is keyed from the app assets; without one, buildRequest
     * gets null key and id.
     */
    suspend fun getOtherUserPosts(pageIndex: Int, pageSize:Int, size: Int, userProfile: UserProfile?, userId:String?): Pair<String, UserPostBean> {
        var pair:Pair<CommunityService, android.util.Pair<RequestBody, SortedMap<String, String>>>?
        if(userProfile != null) {
            pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to userId,"pageNum" to (pageIndex + 1).toString(), "pageSize" to pageSize.toString(), "maxImageSize" to size.toString()), retrofitManager, true)

        }else {
            val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            pair = service to SignedRequestBuilder.buildRequest(2, mapOf("userId" to userId,"pageNum" to (pageIndex + 1).toString(), "pageSize" to pageSize.toString(), "maxImageSize" to size.toString()), null, null)
        }
        val service = pair.first
        val requestBody = pair.second.first
        // The header userId is the viewer, not the user whose posts are asked for; it is "0" when
        // no profile is given.
        pair?.second?.second?.put("userId", userProfile?.userServerId ?:"0")

        val msg = service.getOtherUserPosts(requestBody, pair.second.second)

        AppLogger.info("zjx", "getOtherUserLikedPosts thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                return Pair(msg.code, msg.data ?: UserPostBean())
            } else {
                throw  NetworkErrorException("getOtherUserLikedPosts error ${msg.code}:${msg.message}")
            }
        } else if (msg.code == "5500") {
            return Pair(msg.code, msg.data ?: UserPostBean())
        } else {
            throw  NetworkErrorException("getOtherUserLikedPosts error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Liked posts of another user, keyed like getOtherUserPosts: assets key with a profile, null
     * key and id without one, and header userId "0" for anonymous calls.
     */
    suspend fun getOtherUserLikedPosts(pageIndex: Int, pageSize:Int, size: Int, userProfile: UserProfile?, userId:String?): CountPostBean {
        var pair:Pair<CommunityService, android.util.Pair<RequestBody, SortedMap<String, String>>>?
        if(userProfile != null) {
            pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to userId.toString(),"pageNum" to (pageIndex + 1).toString(), "pageSize" to pageSize.toString(), "maxImageSize" to size.toString()), retrofitManager, true)

        }else {
            val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            val pair2 = SignedRequestBuilder.buildRequest(2, mapOf("userId" to userId.toString(),"pageNum" to (pageIndex + 1).toString(), "pageSize" to pageSize.toString(), "maxImageSize" to size.toString()), null, null)
            pair  = service to pair2
        }
        val service = pair.first
        val requestBody = pair.second.first
        pair?.second?.second?.put("userId", userProfile?.userServerId ?:"0")
        val msg = service.getUserLikedPosts(requestBody, pair.second.second)

        AppLogger.info("zjx", "getUserLikedPosts thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                return msg.data
            } else {
                throw  NetworkErrorException("getUserLikedPosts error ${msg.code}:${msg.message}")
            }
        } else {
            throw  NetworkErrorException("getUserLikedPosts error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Liked posts for a logged-in viewer; a null userId asks for the viewer's own likes, while the
     * header always carries the viewer's id.
     */
    suspend fun getUserLikedPosts(pageIndex: Int, pageSize:Int, size: Int, userProfile: UserProfile, userId:String?): CountPostBean {
        val pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to (userId ?: userProfile.userServerId),"pageNum" to (pageIndex + 1).toString(), "pageSize" to pageSize.toString(), "maxImageSize" to size.toString()), retrofitManager, true)
        val service = pair.first
        val requestBody = pair.second.first
        pair.second.second?.put("userId", userProfile.userServerId)
        val msg = service.getUserLikedPosts(requestBody, pair.second.second)

        AppLogger.info("zjx", "getUserLikedPosts thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                return msg.data
            } else {
                throw  NetworkErrorException("getUserLikedPosts error ${msg.code}:${msg.message}")
            }
        } else {
            throw  NetworkErrorException("getUserLikedPosts error ${msg.code}:${msg.message}")
        }
    }

    /**
     * sLoadMore always reads the cached daily list; otherwise the cache is used while
     * forYouRequestTime is at most one day old. Only a stale first load hits the network, and that
     * refresh restamps the time, stores all posts and returns the filtered result.
     */
    suspend fun getRecommendedPosts(userProfile: UserProfile?, pageSize: Int, index: Int, sLoadMore:Boolean, maxImageSize:Int, allList:MutableList<String>):List<PostBean> {
        val currentTime = TimeSource.getInstance().getNetTime()
        val lastRequestTime = DataBaseManager.getInstance().userCommunityProperty.forYouRequestTime
        AppLogger.info("zjx", "getRecommendedPosts - currentTime ${currentTime} lastRequestTime = $lastRequestTime " +
            "$userProfile pageSize = ${pageSize} -- index = $index --sLoadMore = $sLoadMore")
        if(sLoadMore) {
            // Receives pageSize and index * pageSize, e.g. index 2 with pageSize 20 gives 40,
            // together with allList for the database to use.
            return DataBaseManager.getInstance().loadDailyForYouData((pageSize), (index * pageSize), allList)
        }else {
            // cached data is reused for one day
            if ((currentTime - lastRequestTime) <= 86400000L) {
                return DataBaseManager.getInstance().loadDailyForYouData((pageSize), (index * pageSize), allList)
            }
        }

        val pair: Pair<CommunityService, android.util.Pair<RequestBody, SortedMap<String, String>>>?
        if(userProfile != null) {
            // buildUserRequest with signed true uses the assets key and sends maxImageSize only
            // when it is positive.
            pair = RequestHelper.buildUserRequest(userProfile, null, retrofitManager, true, maxImageSize)
        }else {
            val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            // Anonymous requests send userId "0" in the body and null key and id to the builder,
            // and no header userId is added afterwards.
            val map = if (maxImageSize > 0) mapOf("userId" to "0", "maxImageSize" to maxImageSize.toString()) else mapOf("userId" to "0")
            pair = service to SignedRequestBuilder.buildRequest(2, map, null, null)
        }
        val service = pair.first
        val requestBody = pair.second.first
        val msg = service.getRecommendedPosts(requestBody, pair.second.second)

        AppLogger.info("zjx", "getRecommendPosts thread ${Thread.currentThread()}")
        if (msg.success) {
            if (msg.code == "1") {
                // The time is stamped only after a "1" reply, so a failed request leaves the cache
                // stale and the next call retries.
                DataBaseManager.getInstance().userCommunityProperty.forYouRequestTime = currentTime
                DataBaseManager.getInstance().saveUserCommunityProperty()

                // Each post is tagged with the user's table name and type 4 before insertion,
                // keeping these rows apart from top lists (types 1 to 3) and followed-user posts
                // (type 5).
                msg.data.forEach {
                    it.dataBaseName = DataBaseManager.getInstance().userTableName
                    it.type = 4
                }
                DataBaseManager.getInstance().insertDailyForYouData(msg.data)
                val dataList: MutableList<PostBean> = arrayListOf()
                // Posts whose creatorId, as a string, is in allList are dropped from the returned
                // list only; the unfiltered list was already inserted above.
                for (index in msg.data.indices) {
                    if (!allList.contains(msg.data[index].creatorId.toString())) {
                        dataList.add(msg.data[index])
                    }
                }
                val returnResult = dataList.toMutableList()
                val size = pageSize
                // Returns a cumulative prefix, not one page: pageSize 20 and index 0 over 50 kept
                // posts gives position 20 <= 49, so items 0 to 19; index 2 gives 60 > 49, so all
                // 50.
                var position = (index + 1) * size
                return if (position <= (returnResult.size - 1)) {
                    returnResult.subList(0, position)
                }else {
                    returnResult
                }
            } else  {
                throw NetworkErrorException("getRecommendedPosts error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getRecommendedPosts error ${msg.code}:${msg.message}")
        }
    }

    /**
     * lastRequestTime comes from the caller. The Boolean is false when rows come from the cache
     * and true after a network fetch, and loadMore forces the network.
     */
    suspend fun getTopPosts(userProfile: UserProfile?, lastRequestTime:Long, type:Int, pageSize: Int, index: Int, loadMore:Boolean, size: Int):Pair<List<PostBean>, Boolean> {
        val currentTime = TimeSource.getInstance().getNetTime()
        AppLogger.info("zjx", "getTopPosts - currentTime ${currentTime} lastRequestTime = $lastRequestTime " +
            "$userProfile  pageSize = ${pageSize}  index = $index")
        if ((currentTime - lastRequestTime) <= 86400000L && !loadMore) {
            // Cached rows are read by type with pageSize and index * pageSize, e.g. index 1 and
            // pageSize 30 give 30.
            return Pair(DataBaseManager.getInstance().loadDailyMonthDataByType((pageSize), (index * pageSize), type),  false)
        }

        val pair: Pair<CommunityService, android.util.Pair<RequestBody, SortedMap<String, String>>>?
        if(userProfile != null) {
            // Logged-in requests use the assets key and include maxImageSize only when size is
            // positive.
            pair = RequestHelper.buildSignedRequest(userProfile, if(size > 0) mapOf(
                "userId" to userProfile.userServerId,
                "type" to type.toString(),
                "maxImageSize" to size.toString()
            ) else mapOf("userId" to userProfile.userServerId,
            "type" to type.toString()), retrofitManager, true
            )
        }else {
            val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            // The anonymous map always includes maxImageSize, passed as the Int itself rather than
            // a string.
            val pair2 = SignedRequestBuilder.buildRequest(2, mapOf(
                "userId" to "0",
                "type" to type.toString(), "maxImageSize" to size
            ), null, null)
            pair = service to pair2
        }
        val service = pair.first
        val requestBody = pair.second.first
        val msg = service.getTopPosts(requestBody, pair.second.second)

        AppLogger.info("zjx", "getTopPosts thread ${Thread.currentThread()}")
        if (msg.success) {
            if (msg.code == "1") {
                // Type 1, 2 and 3 each stamp their own request time; any other type stores and
                // returns data but stamps nothing, so the caller's lastRequestTime for it never
                // advances here.
                when(type) {
                    1 -> {
                        DataBaseManager.getInstance().userCommunityProperty.mostWeekRequestTime  = currentTime
                    }
                    2 -> {
                        DataBaseManager.getInstance().userCommunityProperty.mostMonthRequestTime  = currentTime
                    }
                    3 -> {
                        DataBaseManager.getInstance().userCommunityProperty.mostAllRequestTime  = currentTime
                    }
                    else -> {}
                }
                DataBaseManager.getInstance().saveUserCommunityProperty()

                // Rows keep the requested type so insertDailyMostDataByType and
                // loadDailyMonthDataByType can tell the three lists apart.
                msg.data.forEach {
                    it.dataBaseName = DataBaseManager.getInstance().userTableName
                    it.type = type
                }
                DataBaseManager.getInstance().insertDailyMostDataByType(msg.data, type)

                val size = pageSize
                var position = (index + 1) * size
                AppLogger.info("zjx", "totalSize = " + position + "   dataSize = " + (msg.data.size))
                // Same cumulative prefix as getRecommendedPosts: pageSize 10 and index 1 give
                // position 20, so 25 posts are cut to the first 20, while 20 posts (20 > 19) are
                // returned whole.
                return if (position <= (msg.data.size - 1)) {
                    Pair(msg.data.subList(0, position), true)
                }else {
                    Pair(msg.data, true)
                }
            } else  {
                throw NetworkErrorException("getTopPosts error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getTopPosts error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Pulls like changes since the given cursor, advances postIdLastTime, merges them into the
     * stored ids and returns the full stored like list. Failed replies throw.
     */
    suspend fun getUserLikedPostsId(userProfile: UserProfile, string: String?): MutableList<PostIdBean>? {
        val pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to userProfile.userServerId, "lastTime" to string), retrofitManager, false)
        val service = pair.first
        val requestBody = pair.second.first
        pair.second.second?.put("userId", userProfile.userServerId)

        val msg = service.getUserLikedPostsId(requestBody, pair.second.second)
        AppLogger.info("zjx", "getUserLikedPostsId thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                val dataBaseManager = DataBaseManager.getInstance()
                if(!TextUtils.isEmpty(msg.data.maxTime)) {
                    dataBaseManager.userCommunityProperty.postIdLastTime = msg.data.maxTime
                }
                // The property is saved even when maxTime was empty, writing the unchanged cursor.
                dataBaseManager.saveUserCommunityProperty()
                val likeIdList:MutableList<PostIdBean> = mutableListOf()
                val violationPostIdList:MutableList<PostIdBean> = mutableListOf()
                val postIdList = msg.data.list
                for (index in postIdList.indices) {
                    val postIdBean = PostIdBean()
                    postIdBean.postId = postIdList[index].postId
                    // Each built bean gets type 1; the server item's type only decides which of
                    // the two lists it joins, and items with any other type are skipped.
                    postIdBean.type = 1
                    postIdBean.dataBaseName = dataBaseManager.userTableName
                    if(postIdList[index].type == 1) {
                        likeIdList.add(postIdBean)
                    }else if(postIdList[index].type == 2) {
                        violationPostIdList.add(postIdBean)
                    }
                }
                // Both lists go in one call, so likes and violations from the same reply are
                // merged together.
                dataBaseManager.insertUserLikePostId(likeIdList, violationPostIdList)
                return dataBaseManager.loadUserLikePostId()
            } else {
                throw NetworkErrorException("getUserLikedPostsId error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getUserLikedPostsId error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Pulls violating post ids since the cursor, merges them and returns the full stored violation
     * list. Failed replies throw.
     */
    suspend fun getViolationPostsId(userProfile: UserProfile, string: String?): List<PostIdBean>? {
        val pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to userProfile.userServerId, "lastTime" to string), retrofitManager, false)
        val service = pair.first
        val requestBody = pair.second.first
        pair.second.second?.put("userId", userProfile.userServerId)

        val msg = service.getViolationPostsId(requestBody, pair.second.second)
        AppLogger.info("zjx", "getViolationPostsId thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                val dataBaseManager = DataBaseManager.getInstance()
                // The cursor prefers data.maxTime and falls back to the reply's time; when both
                // are empty the old postViolationTime stays.
                val id = if(TextUtils.isEmpty(msg.data.maxTime)) msg.time else msg.data.maxTime
                if(!TextUtils.isEmpty(id)) {
                    dataBaseManager.userCommunityProperty.postViolationTime = id
                }
                dataBaseManager.saveUserCommunityProperty()
                val violationPostIdList:MutableList<PostIdBean> = mutableListOf()
                val postIdList = msg.data.list
                for (index in postIdList.indices) {
                    val postIdBean = PostIdBean()
                    postIdBean.postId = postIdList[index].postId
                    // Beans built here carry type 2, while getUserLikedPostsId builds type 1 beans
                    // for its violation list.
                    postIdBean.type = 2
                    postIdBean.dataBaseName = dataBaseManager.userTableName
                    violationPostIdList.add(postIdBean)
                }
                dataBaseManager.insertViolationPostList(violationPostIdList)
                return dataBaseManager.loadViolationPostList()
            } else {
                throw NetworkErrorException("getViolationPostsId error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getViolationPostsId error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Sends nickName, avatar (userProfile1) and type for the profile; returns true only for
     * success with code "1", and false on any other reply or on an exception, which is printed and
     * swallowed.
     */
    suspend fun uploadUserInfo(userProfile: UserProfile, type: Int, userName: String, userProfile1: String): Boolean {
        AppLogger.info("zjx", "userHead = " + DataBaseManager.getInstance().userHead + " userName = " + userName)
        try {
            val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            val pair = SignedRequestBuilder.buildRequest(2, mapOf("userId" to userProfile.userServerId, "nickName" to userName, "avatar" to userProfile1, "type" to type), userProfile.salt, userProfile.userServerId)
            pair.second?.put("userId", userProfile.userServerId)
            val requestBody = pair.first

            val msg = service.uploadUserInfo(requestBody, pair.second)
            AppLogger.info("zjx", "result " + msg.code)
            if (msg.success) {
                if (msg.code == "1") {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * A path containing "town" is returned unchanged with no upload. Otherwise the file is
     * uploaded as a Head file under the date from network time and the user id ("0" without a
     * profile), and the returned URL is passed back.
     */
    suspend fun uploadUserHead(path: String): String {
        if(path.contains("town")) {
            return path
        }
        val file = File(path)
        // The result is cast with as String, so a null or non-string result throws
        // ClassCastException or NullPointerException to the caller.
        val uploadFileUrl = CommonAdUmManager.getInstance().umAndUiService.uploadFile(
            file,
            UploadFileType.Head,
            DateParser.getYearAndMonthAndDay(TimeSource.getInstance()
                .getNetTime()), BaseLoginPresenter.getUserProfile()?.userServerId ?: "0"
        ) as String
        DisplayUtils.logInfo("uploadFileToServer : ", uploadFileUrl, "zjx")
        return uploadFileUrl
    }

    /**
     * Uploads the edited head image and stores the new URL. When the image file is missing or the
     * upload returns a blank URL, the current stored head is returned and nothing is changed.
     */
    suspend fun uploadUserHeadFile():String {
        val path = HeadEditActivity.getHeadImagePath()
        val file = File(path)
        if(!file.exists()) {
            return DataBaseManager.getInstance().userHead
        }
        val uploadFileUrl = CommonAdUmManager.getInstance().umAndUiService.uploadFile(
            file,
            UploadFileType.Head,
            DateParser.getYearAndMonthAndDay(TimeSource.getInstance()
                .getNetTime()), BaseLoginPresenter.getUserProfile()?.userServerId ?: "0"
        ) as String
        AppLogger.info("zjx", "uploadFileToServer : $uploadFileUrl")
        if(uploadFileUrl.isNotBlank()) {
            DataBaseManager.getInstance().updateUserHead(uploadFileUrl)
            return uploadFileUrl
        }
        return DataBaseManager.getInstance().userHead
    }

   /**
    * Asks for the status of the given post ids and returns the reply data as a mutable list, or
    * throws NetworkErrorException when the reply fails.
    */
   suspend fun getPostStatus(profile: UserProfile, postIds:MutableList<String>) = let {
       val  service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
       val gson = Gson()
       val dataMap = mutableMapOf<String, Any>()
       // userServerId is converted with toLong, so a non-numeric id throws NumberFormatException
       // before any request is made.
       dataMap["userId"] = profile.userServerId.toLong()
       // buildSignedMap sees JSON holding only userId, because postIds is added to the same map
       // afterwards; the body sent below holds both.
       val pair = SignedRequestBuilder.buildSignedMap(
           2,
           gson.toJson(dataMap),
           BaseLoginPresenter.getUserProfile().salt,
           BaseLoginPresenter.getUserProfile().userServerId
       )
       dataMap["postIds"] = postIds
       val json = gson.toJson(dataMap)

       // The body is raw JSON with an explicit UTF-8 media type rather than the builder's body.
       val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
       pair["userId"] = profile.userServerId
       val msg = service.getPostStatus(requestBody, pair)
       if (msg.success) {
           if (msg.code == "1") {
               msg.data.toMutableList()
           } else {
               throw NetworkErrorException("getPostStatus error ${msg.code}:${msg.message}")
           }
       } else {
           throw NetworkErrorException("getPostStatus error ${msg.code}:${msg.message}")
       }
    }

    /**
     * Posts the tag scores as a JSON array and returns true only for success with code "1". A
     * failed reply gives false instead of throwing, but network exceptions still propagate.
     */
    suspend fun reportUserTagScore(list: List<TagScore?>, userProfile: UserProfile) = let {
        val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
        // No data string is given to buildSignedMap, and the returned map is sent without a userId
        // entry added.
        val pair = SignedRequestBuilder.buildSignedMap(2, null, userProfile.salt, userProfile.userServerId)
        val json = Gson().toJson(list)

        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val msg = service.reportUserTagScore(requestBody, pair)
        if (msg.success) {
            if (msg.code == "1") {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Deletes one post by postId and returns true, or throws NetworkErrorException on any other
     * reply.
     */
    suspend fun delPost(userProfile: UserProfile, postBean: PostBean) = let {
        val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
        val pair = SignedRequestBuilder.buildRequest(2, mutableMapOf("userId" to userProfile.userServerId,"postId" to postBean.postId), userProfile.salt, userProfile.userServerId)
        val requestBody = pair.first
        pair.second?.put("userId", userProfile.userServerId)

        val msg = service.deletePost(requestBody, pair.second)
        if (msg.success) {
            if (msg.code == "1") {
                true
            } else {
                throw NetworkErrorException("delPost error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("delPost error ${msg.code}:${msg.message}")
        }
    }

    /**
     * 增量更新用户信息
     */
    suspend fun incrementalUserInfoSync(userProfile: UserProfile?) = let {
        // Pages through user records starting from the stored currentId until the server says the
        // data is latest. The loop also ends on a failed reply, a code other than "1" or an
        // exception, keeping the records and cursor gathered so far.
        val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
        var currentId: Long = DataBaseManager.getInstance().userCommunityProperty.currentId
        val list = mutableListOf<UserLuminary>()
        var flag = false
        while(!flag) {
            try {
                val userId = userProfile?.userServerId ?: "0"
                // Each page is requested with null key and id, even when a profile is given; only
                // the userId value depends on it.
                val pair = SignedRequestBuilder.buildRequest(2, mapOf("userId" to userId,"currentId" to currentId), null, null)
                val requestBody = pair.first
                pair.second?.put("userId", userId)

                val msg = service.getUserLuminary(requestBody, pair.second)
                if(msg.success) {
                   if(msg.code == "1") {
                       // currentId moves to the server value after each good page, so the next
                       // loop pass asks for the following page; a null list adds nothing but still
                       // advances.
                       flag = msg.data.isLatestFlag()
                       currentId = msg.data.getCurrentId()
                       if(msg.data.getList() != null) {
                           list.addAll(msg.data.getList())
                       }
                   }else {
                       flag = true
                   }
                }else {
                    flag = true
                }
            }catch (e:Exception) {
                AppLogger.error("zjx", "incrementalUserInfoSync error ", e)
                flag = true
            }
        }
        // Stored rows matching the fetched records are cleared before saving, and nothing is
        // touched when no page returned records.
        if(list.isNotEmpty()) {
            DataBaseManager.getInstance().clearUserLuminary(list)
            DataBaseManager.getInstance().saveUserLuminary(list)
        }
        // The cursor is saved even when the loop stopped on an error, so the next sync resumes
        // after the last good page.
        DataBaseManager.getInstance().userCommunityProperty.currentId = currentId
        DataBaseManager.getInstance().saveUserCommunityProperty()
        // Returns everything stored, not just the records fetched in this call.
        return@let DataBaseManager.getInstance().userLuminary
    }

    /**
     * Returns followed users with their posts. Without a profile it always reads the cache; with
     * one it fetches when the cache is over a day old, when loadMore forces it, or when the
     * NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS preference is true.
     */
    suspend fun getFollowingUsersPosts(userProfile: UserProfile?, pageSize: Int, index: Int, loadMore: Boolean, size: Int): List<CommunityUser>? {
        val currentTime = TimeSource.getInstance().getNetTime()
        val lastRequestTime = DataBaseManager.getInstance().userCommunityProperty.followRequestTime
        AppLogger.info("zjx", "getFollowingUsersPosts - currentTime ${currentTime} lastRequestTime = $lastRequestTime ${userProfile} " +
                " forceRefresh = $loadMore")
        if(userProfile == null) {
            // The cache read gets pageSize and index as given, not index * pageSize as the other
            // feeds pass.
            return DataBaseManager.getInstance().loadUserFollowPost(pageSize, index)
        }
        // within one day the cached posts are used unless a refresh is forced
        if ((currentTime - lastRequestTime) <= 86400000L && loadMore.not()) {
            if(!SharedPrefsHelper.getBoolean(MyApp.getContext(),"NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS", false)){
                return DataBaseManager.getInstance().loadUserFollowPost(pageSize, index)
            }
        }

        // All followed users' posts are asked for in one page of 2000; pageIndex and pageSize are
        // not sent.
        val pair = RequestHelper.buildSignedRequest(userProfile, mapOf("userId" to userProfile.userServerId, "pageNum" to "1", "pageSize" to "2000", "maxImageSize" to size.toString()), retrofitManager, false)
        val service = pair.first
        val requestBody = pair.second.first
        pair.second.second?.put("userId", userProfile.userServerId)

        val msg = service.getFollowingUsersPosts(requestBody, pair.second.second)
        AppLogger.info("zjx", "getFollowingUsersPosts thread ${Thread.currentThread()} code:${msg.code}")
        if (msg.success) {
            if (msg.code == "1") {
                // The time is stamped and the force flag cleared only after a "1" reply, so a
                // failed fetch leaves both for the next call to retry.
                DataBaseManager.getInstance().userCommunityProperty.followRequestTime = currentTime
                DataBaseManager.getInstance().saveUserCommunityProperty()
                SharedPrefsHelper.putBoolean(MyApp.getContext(),"NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS", false)
                msg.data.forEach {
                    it.dataBaseName = DataBaseManager.getInstance().userTableName
                    // A random UUID with hyphens removed (32 hex characters) links each user to
                    // its posts through postBeanTag.
                    it.postBeanTag = UUID.randomUUID().toString().replace("-","")
                    if(it.list != null) {
                        // Every post is copied with its user's id, nickname and avatar and given
                        // type 5; userId.toLong throws NumberFormatException for a non-numeric id.
                        it.list.forEach { listIt ->
                            listIt.type = 5
                            listIt.userId = it.userId
                            listIt.creatorId = it.userId.toLong()
                            listIt.nickName = it.nickName
                            listIt.avatar = it.userAvatar
                            listIt.dataBaseName = DataBaseManager.getInstance().userTableName
                            listIt.postBeanTag = it.postBeanTag
                        }
                    }
                }
                // Users and their tagged posts are inserted together, and the same objects are
                // returned.
                DataBaseManager.getInstance().insertUserFollowPost(msg.data)
                return msg.data
            } else {
                throw NetworkErrorException("getFollowingUsersPosts error ${msg.code}:${msg.message}")
            }
        } else {
            throw NetworkErrorException("getFollowingUsersPosts error ${msg.code}:${msg.message}")
        }
    }

    /**
     * Applies one incremental follow-id reply (item type 1 added, 2 removed) to the stored ids of
     * [followType] (0 following, 1 followers) and returns the stored ids after it.
     */
    private fun handleFollowIdResult(dataBaseManager: DataBaseManager, msg: ResponseMsg<UserFollowIdList>, followType: Int): List<UserFollowIdBean> {
        // Items with a type other than 1 or 2 are skipped.
        val addList = mutableListOf<UserFollowIdBean>()
        val removeList = mutableListOf<UserFollowIdBean>()
        msg.data.list.forEach {
            // The first argument is null and the table name is attached so rows stay per user.
            val bean = UserFollowIdBean(null, it.userId, followType, dataBaseManager.userTableName)
            if (it.type == 1) {
                addList.add(bean)
            } else if (it.type == 2) {
                removeList.add(bean)
            }
        }
        // Additions and removals go in one call for this followType, and the read that follows
        // returns the merged stored set.
        dataBaseManager.insertUserFollowId(addList, removeList, followType)
        return dataBaseManager.loadUserFollowId(followType)
    }
}
