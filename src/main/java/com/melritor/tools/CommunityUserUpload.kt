/*
 * Wraps the community endpoints of CommunityApi as suspend calls. Each call builds a request body
 * and a sorted parameter map, runs the call, then returns data, throws NetworkErrorException, or
 * returns null or false depending on the method. Most methods go through RequestFactory, which
 * gets the service from retrofitManager and has HttpParamsHelper build the pair; callers then
 * overwrite "userId" in the second map before calling. The recommended, top and following feeds
 * share a 24-hour cache window: they serve local tables while a stored request time is fresh, and
 * after a successful fetch they record the time, save userCommunityProperty and insert the rows.
 * The id-sync methods keep a cursor (currentId or a maxTime value) in the same DataBaseManager
 * property, so the next call resumes from it.
 */
package com.melritor.tools

import android.accounts.NetworkErrorException
import com.google.gson.Gson
import com.melritor.bean.community_data.CountPostBean
import com.melritor.bean.community_data.UserInfoVersion
import com.melritor.bean.community_data.UserLuminaryBean
import com.melritor.bean.community_data.UserPostBean
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.dao.table.PostIdBean
import com.melritor.dao.table.UserFollowIdBean
import com.melritor.dao.table.UserLuminary
import com.melritor.http.HttpParamsHelper
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.HeadEditActivity
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.CommunityApi
import com.gardebex.free_diy.view.ComposeTrace
import com.gardebex.free_diy.view.ContextProvider
import com.gardebex.free_diy.view.FollowIdHelper
import com.gardebex.free_diy.view.LogUtil
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.PrefUtils
import com.gardebex.free_diy.view.RetrofitManager
import com.gardebex.free_diy.view.SaltHelper
import com.gardebex.free_diy.view.TimeManager
import java.io.File
import java.util.SortedMap
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no state besides retrofitManager; everything persistent goes through the DataBaseManager
 * singleton, so calls from several coroutines share that one property object.
 */
class CommunityUserUpload {

    /**
     * Must be assigned before the first call; every method reads it, and reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var retrofitManager: RetrofitManager

    // 用户基本信息通过本地ID或者customUserId
    suspend fun getUserInfo(customUserId: String?) : CommunityUser? {
        // Returns null without a request when no profile is logged in. A non-null customUserId
        // becomes the body userId, so another user's info can be asked for, while the second map
        // still carries the logged-in id. Every failure path, including any exception, ends in
        // null.
        val userProfile = BaseLoginPresenter.getUserProfile() ?: return null
        try {

            // encrypt = false, so HttpParamsHelper is given the user's own salt, not the
            // SaltHelper app salt.
            val (api, params) = RequestFactory.createRequestWithDefaults(
                userProfile = userProfile,
                customUserId = customUserId,
                retrofitManager = retrofitManager,
                encrypt = false
            )
            
            // Set after the pair is built, so it only changes the second map and not the body; for
            // a customUserId request the two ids therefore differ.
            params.second["userId"] = userProfile.userServerId
            val baseResponseMsg = api.getUserInfo(params.first, params.second)
            // A response counts as good only when the success flag is set and the code is exactly
            // "1"; any other combination falls through to logging.
            if (baseResponseMsg.success && baseResponseMsg.code == "1") {
                return baseResponseMsg.data
            } else {
                Logger.log(
                    "zjx",
                    "getUserInfo error " + baseResponseMsg.code + " : " + baseResponseMsg.message
                )
                // Only code "1003" leads to a retry of registration: the stored name and head are
                // posted through uploadUserInfo with type 1, and on success isUserInfoUpload is
                // set and saved. Even then this call still returns null, so the caller has to ask
                // again to get the user.
                if (baseResponseMsg.code.equals("1003")) {
                    Logger.log("zjx", "try again register community")
                    try {
                        val currentProfile = BaseLoginPresenter.getUserProfile()
                        val userName = DataBaseManager.getInstance().userName
                        val userHead = DataBaseManager.getInstance().userHead
                        // uploadUserInfo catches exceptions inside its own try and reports them as
                        // false, so this inner catch mostly covers the DataBaseManager lookups
                        // just above.
                        val userInfoResult = uploadUserInfo(
                            currentProfile,
                            1,
                            userName,
                            userHead
                        )

                        if (userInfoResult) {
                            Logger.log("zjx", "try again register community success")
                            DataBaseManager.getInstance().userCommunityProperty.isUserInfoUpload =
                                true
                            DataBaseManager.getInstance().saveUserCommunityProperty()
                        }

                    } catch (e: Exception) {
                        Logger.logError("zjx", "getUserInfo exception ", e)
                        return null
                    }
                }

            }
        } catch (e: Exception) {
            // Network and parsing exceptions from the first request are logged and fall through to
            // the null return below.
            Logger.logError("zjx", "getUserInfo exception ", e)
        }
        return null
    }

    // 用户信息版本
    suspend fun getUserInfoVersion(): UserInfoVersion? {
        // Sends the logged-in userId and the stored notifyCountVersion, converted to a string.
        // Returns the server's UserInfoVersion on success and null on no profile, a bad response,
        // or any exception.
        val userProfile = BaseLoginPresenter.getUserProfile() ?: return null
        try {
            val userId = userProfile.userServerId

            val param: MutableMap<String, Any> = LinkedHashMap()
            param["userId"] = userId
            param["notifyCountVersion"] =
                DataBaseManager.getInstance().userCommunityProperty.notifyCountVersion.toString()

            // Positional false is the encrypt flag, so the user's own salt is used.
            val (api, params) = RequestFactory.createRequest(
                userProfile,
                param,
                retrofitManager,
                false
            )
            
            params.second["userId"] = userProfile.userServerId
            val baseResponseMsg = api.getUserInfoVersion(params.first, params.second)
            if (baseResponseMsg.success && baseResponseMsg.code == "1") {
                return baseResponseMsg.data
            } else {
                Logger.log(
                    "zjx",
                    "getUserInfoVersion error " + baseResponseMsg.code + " : " + baseResponseMsg.message
                )
            }
        } catch (e: Exception) {
            Logger.logError("zjx", "getUserInfo exception ", e)
        }
        return null
    }

    // 获取用户的帖子
    suspend fun getUserPosts(
        userProfile: UserProfile,
        page: Int,
        pageSize: Int,
        maxImageSize: Int
    ): CountPostBean {
        // Unlike the getters above, this one throws NetworkErrorException on a bad response and
        // lets network exceptions reach the caller, who must catch them.
        val userId = userProfile.userServerId
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["userId"] = userId
        // page is zero-based while the server's pageNum starts at 1: page 0 is sent as "1", page 2
        // as "3".
        param["pageNum"] = (page + 1).toString()
        param["pageSize"] = pageSize.toString()
        param["maxImageSize"] = maxImageSize.toString()

        val (api, params) = RequestFactory.createRequest(
            userProfile,
            param,
            retrofitManager,
            false
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getUserPosts(params.first, params.second)
        // Logs which thread resumed after the suspend call.
        LogUtil.logThread(StringBuilder("getUserPosts thread "), "zjx")
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            // This is a non-null cast, so a null or differently typed data field throws here
            // instead of returning.
            return baseResponseMsg.data as CountPostBean
        } else {
            throw NetworkErrorException("getUserPosts error " + baseResponseMsg.code
                    + ":" + baseResponseMsg.message + " code:" + baseResponseMsg.code)
        }
    }

    // 获取用户点赞的帖子
    suspend fun getUserLikedPosts(
        page: Int,
        pageSize: Int,
        maxImageSize: Int,
        userProfile: UserProfile,
        otherUserId: String?
    ): Any {
        // otherUserId picks whose likes are listed and falls back to the caller's own id when
        // null; the second map's userId is always the logged-in user either way.
        val targetUserId = otherUserId ?: userProfile.userServerId
        
        // encrypt = true takes the salt from SaltHelper.getAppSalt instead of the user's salt; the
        // result is returned as Any without a cast.
        val (api, params) = RequestFactory.createRequest(
            userProfile,
            mapOf(
                "userId" to targetUserId,
                "pageNum" to (page + 1).toString(),
                "pageSize" to pageSize.toString(),
                "maxImageSize" to maxImageSize.toString()
            ),
            retrofitManager,
            true
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getUserLikedPosts(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getUserLikedPosts thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            return baseResponseMsg.data
        } else {
            throw NetworkErrorException(
                "getUserLikedPosts error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    // 获取其他用户的帖子
    suspend fun getOtherUserPosts(
        page: Int,
        pageSize: Int,
        maxImageSize: Int,
        userProfile: UserProfile?,
        userId: String?
    ): UserPostBean {
        // Works with or without a login. With a profile, RequestFactory signs with the app salt
        // and the user's id. Without one, HttpParamsHelper gets a null salt and a null id.
        val (api, params) = if (userProfile != null) {
            RequestFactory.createRequest(
                userProfile = userProfile,
                params = mapOf(
                    "userId" to userId,
                    "pageNum" to (page + 1).toString(),
                    "pageSize" to pageSize.toString(),
                    "maxImageSize" to maxImageSize.toString()
                ),
                retrofitManager = retrofitManager,
                encrypt = true
            )
        } else {
            val apiInstance = retrofitManager.obtainService(CommunityApi::class.java)
            val encryptedParams = HttpParamsHelper.createBodyAndHeaders(
                2, 
                mapOf(
                    "userId" to userId,
                    "pageNum" to (page + 1).toString(),
                    "pageSize" to pageSize.toString(),
                    "maxImageSize" to maxImageSize.toString()
                ), 
                null, 
                null
            )
            Pair(apiInstance, encryptedParams)
        }
        
        // 设置当前用户ID (如果有)
        params.second["userId"] = userProfile?.userServerId ?: "0"
        
        // Both branches end up with the same pair shape, so this call does not depend on which one
        // ran.
        val baseResponseMsg = api.getOtherUserPosts(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getOtherUserLikedPosts thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            // On success a null data field yields an empty UserPostBean instead of throwing,
            // unlike getUserPosts.
            return baseResponseMsg.data as UserPostBean? ?: UserPostBean()
        } else {
            throw NetworkErrorException(
                "getOtherUserLikedPosts error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }
    
    // 获取其他用户点赞的帖子
    suspend fun getOtherUserLikedPosts(
        page: Int,
        pageSize: Int,
        maxImageSize: Int,
        userProfile: UserProfile?,
        userId: String?
    ): Any {
        // Builds the same request as getOtherUserPosts, but userId.toString() sends the text
        // "null" for a null id. The call goes to api.getUserLikedPosts and the data is returned
        // uncast as Any.
        val (api, params) = if (userProfile != null) {
            RequestFactory.createRequest(
                userProfile = userProfile,
                params = mapOf(
                    "userId" to userId.toString(),
                    "pageNum" to (page + 1).toString(),
                    "pageSize" to pageSize.toString(),
                    "maxImageSize" to maxImageSize.toString()
                ),
                retrofitManager = retrofitManager,
                encrypt = true
            )
        } else {
            val apiInstance = retrofitManager.obtainService(CommunityApi::class.java)
            val encryptedParams = HttpParamsHelper.createBodyAndHeaders(
                2, 
                mapOf(
                    "userId" to userId.toString(),
                    "pageNum" to (page + 1).toString(),
                    "pageSize" to pageSize.toString(),
                    "maxImageSize" to maxImageSize.toString()
                ), 
                null, 
                null
            )
            Pair(apiInstance, encryptedParams)
        }
        
        // 设置当前用户ID (如果有)
        params.second["userId"] = userProfile?.userServerId ?: "0"
        
        val baseResponseMsg = api.getUserLikedPosts(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getUserLikedPosts thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            return baseResponseMsg.data
        } else {
            throw NetworkErrorException(
                "getUserLikedPosts error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    // 获取推荐的帖子
    suspend fun getRecommendedPosts(
        userProfile: UserProfile?,
        pageSize: Int,
        page: Int,
        isLoadMore: Boolean,
        maxImageSize: Int
    ): List<PostBean> {
        // Serves the local for-you table unless a refresh is due. Load-more pages always come from
        // the database. A first page does too while less than 24 hours have passed since
        // forYouRequestTime. The offset is pageSize * page, so page 2 with pageSize 20 reads from
        // row 40.
        val currentTime = TimeManager.getInstance().currentTimeMillis()
        val lastRequestTime: Long =
            DataBaseManager.getInstance().userCommunityProperty.forYouRequestTime
        Logger.log(
            "zjx",
            "getRecommendedPosts - currentTime " + currentTime + " lastRequestTime = " + lastRequestTime
                    + " " + userProfile + " pageSize = " + pageSize + " -- index = " + page
                    + " --sLoadMore = " + isLoadMore
        )
        if (isLoadMore) {
            return DataBaseManager.getInstance().loadDailyForYouData(pageSize, pageSize * page)
        } else {
            // 60 * 60 * 1000 is the Int 3,600,000; times 24L it becomes the Long 86,400,000 ms,
            // one day.
            if (currentTime - lastRequestTime <= 60 * 60 * 1000 * 24L) {
                return DataBaseManager.getInstance().loadDailyForYouData(pageSize, pageSize * page)
            }
        }

        // A network request happens only past the cache checks. With a profile the body carries
        // the user's id and, by default, no maxImageSize unless it is positive; without one,
        // userId "0" is sent with no salt.
        val (api, params) = if (userProfile != null) {
            RequestFactory.createRequestWithDefaults(
                userProfile = userProfile,
                retrofitManager = retrofitManager,
                encrypt = true,
                maxImageSize = maxImageSize
            )
        } else {
            val apiInstance = retrofitManager.obtainService(CommunityApi::class.java)
            // maxImageSize is sent only when positive, the same rule createRequestWithDefaults
            // applies.
            val params = if (maxImageSize > 0) {
                mapOf(
                    "userId" to "0",
                    "maxImageSize" to maxImageSize.toString()
                )
            } else {
                mapOf("userId" to "0")
            }
            val encryptedParams = HttpParamsHelper.createBodyAndHeaders(2, params, null, null)
            Pair(apiInstance, encryptedParams)
        }

        val baseResponseMsg = api.getRecommendedPosts(params.first, params.second)
        LogUtil.logThread(StringBuilder("getRecommendPosts thread "), "zjx")
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            // The time is stored only after a good response, so a failed fetch leaves the window
            // expired and the next first-page call tries the network again.
            DataBaseManager.getInstance().userCommunityProperty.forYouRequestTime = currentTime
            DataBaseManager.getInstance().saveUserCommunityProperty()
            // Each row is stamped with the current user's table name and TOP_POST_INDEX before it
            // goes into the daily for-you table.
            val postBeans = baseResponseMsg.data as List<PostBean>
            for (postBean in postBeans) {
                postBean.dataBaseName = DataBaseManager.getInstance().userTableName
                postBean.type = TOP_POST_INDEX
            }
            DataBaseManager.getInstance().insertDailyForYouData(postBeans);
            // Trims the fresh list to the first (page + 1) * pageSize posts. With page 0 and
            // pageSize 20 the limit is 20, and a subList view is returned only if the response
            // holds at least 21 posts; with 20 or fewer the whole list is returned.
            val totalSize = (page + 1) * pageSize
            if (totalSize <= postBeans.size - 1) {
                return postBeans.subList(0, totalSize)
            }
            return postBeans
        } else {
            throw NetworkErrorException(
                "getRecommendedPosts error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    // 获取顶部帖子
    suspend fun getTopPosts(
        userProfile: UserProfile?,
        lastRequestTime: Long,
        postType: Int,
        pageSize: Int,
        page: Int,
        forceRefresh: Boolean,
        maxImageSize: Int
    ): Pair<List<PostBean>, Boolean> {
        // Returns the posts plus a flag that is true only when they came from the network. Unlike
        // getRecommendedPosts, the last request time is passed in by the caller, and forceRefresh
        // skips the 24-hour window.
        val currentTime = TimeManager.getInstance().currentTimeMillis()
        Logger.log(
            "zjx",
            "getTopPosts - currentTime " + currentTime + " lastRequestTime = " + lastRequestTime
                + " " + userProfile + "  pageSize = " + pageSize + "  index = " + page
        )

        // Local reads use offset pageSize * page and are filtered by postType.
        if (!forceRefresh && currentTime - lastRequestTime <= 60 * 60 * 1000 * 24L) {
            // do not need to force refresh it locally
            val postBeans = DataBaseManager.getInstance().loadDailyMonthDataByType(
                pageSize,
                pageSize * page, postType
            )
            return Pair(
                first = postBeans,
                second = false
            )
        }

        // With a profile, maxImageSize is added only when positive. The anonymous branch always
        // includes it, as an Int rather than a string, next to userId "0".
        val (api, params) = if (userProfile != null) {
            RequestFactory.createRequest(
                userProfile = userProfile,
                params = if (maxImageSize > 0) {
                    mapOf(
                        "userId" to userProfile.userServerId,
                        "type" to postType.toString(),
                        "maxImageSize" to maxImageSize.toString()
                    )
                } else {
                    mapOf(
                        "userId" to userProfile.userServerId,
                        "type" to postType.toString()
                    )
                },
                retrofitManager = retrofitManager,
                encrypt = true
            )
        } else {
            val apiInstance = retrofitManager.obtainService(CommunityApi::class.java)
            val encryptedParams = HttpParamsHelper.createBodyAndHeaders(
                2, 
                mapOf(
                    "userId" to "0",
                    "type" to postType.toString(),
                    "maxImageSize" to maxImageSize,
                ), 
                null, 
                null
            )
            Pair(apiInstance, encryptedParams)
        }
        
        val baseResponseMsg = api.getTopPosts(params.first, params.second)
        LogUtil.logThread(StringBuilder("getTopPosts thread "), "zjx")
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            // 缓存到本地
            when (postType) {
                1 -> {
                    DataBaseManager.getInstance().userCommunityProperty.mostWeekRequestTime =
                        currentTime
                }

                2 -> {
                    DataBaseManager.getInstance().userCommunityProperty.mostMonthRequestTime =
                        currentTime
                }

                3 -> {
                    DataBaseManager.getInstance().userCommunityProperty.mostAllRequestTime =
                        currentTime
                }
            }

            DataBaseManager.getInstance().saveUserCommunityProperty()

            // Rows keep postType as their type, which is what loadDailyMonthDataByType filters on
            // when the cache is used.
            val postBeans = baseResponseMsg.data as List<PostBean>
            for (postBean in postBeans) {
                postBean.dataBaseName = DataBaseManager.getInstance().userTableName
                postBean.type = postType
            }
            DataBaseManager.getInstance().insertDailyMostDataByType(postBeans, postType)
            // Same trimming as getRecommendedPosts: for page 1 and pageSize 10 the limit is 20,
            // applied only when at least 21 posts arrived.
            val totalSize = (page + 1) * pageSize
            Logger.log("zjx", "totalSize = $totalSize   dataSize = ${postBeans.size}")
            if (totalSize <= postBeans.size - 1) {
                return Pair(
                    first = postBeans.subList(0, totalSize),
                    second = true
                )
            }
            return Pair(
                first = postBeans,
                second = true
            )
        } else {
            throw NetworkErrorException(
                "getTopPosts error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    // 获取关注用户的帖子
    suspend fun getFollowingUsersPosts(
        userProfile: UserProfile?,
        pageSize: Int,
        page: Int,
        isForceRefresh: Boolean,
        maxImageSize: Int
    ): List<CommunityUser> {
        // Returns followed users, each carrying its posts. Anonymous callers only ever get the
        // local table. A logged-in caller goes to the network when 24 hours have passed since
        // followRequestTime, when isForceRefresh is set, or when the
        // NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS preference is true.
        val currentTime = TimeManager.getInstance().currentTimeMillis()
        val lastRequestTime: Long =
            DataBaseManager.getInstance().userCommunityProperty.followRequestTime
        Logger.log(
            "zjx", "getFollowingUsersPosts - currentTime " + currentTime +
                    " lastRequestTime = " + lastRequestTime + " " + userProfile + "  forceRefresh = " + isForceRefresh
        )

        if (userProfile == null) {
            // loadUserFollowPost is given page itself, not the pageSize * page offset the other
            // local loaders get.
            return DataBaseManager.getInstance().loadUserFollowPost(pageSize, page)
        }

        if (currentTime - lastRequestTime <= 60 * 60 * 1000 * 24L && !isForceRefresh
            && !PrefUtils.getBoolean(
                ContextProvider.getContext(),
                "NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS",
                false
            )
        ) {
            return DataBaseManager.getInstance().loadUserFollowPost(pageSize, page)
        }

        // The fetch ignores page and pageSize and always asks for page 1 with up to 2000 users, so
        // the whole set is cached in one call; the method then returns that whole set, not one
        // page.
        val (api, params) = RequestFactory.createRequest(
            userProfile = userProfile,
            params = mapOf(
                "userId" to userProfile.userServerId,
                "pageNum" to "1",
                "pageSize" to "2000",
                "maxImageSize" to maxImageSize.toString()
            ),
            retrofitManager = retrofitManager,
            encrypt = false
        )

        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getFollowingUsersPosts(params.first, params.second)

        ComposeTrace.appendAndLog(
            StringBuilder("getFollowingUsersPosts thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            DataBaseManager.getInstance().userCommunityProperty.followRequestTime = currentTime
            DataBaseManager.getInstance().saveUserCommunityProperty()
            // The force flag is cleared only after a good response, so a failed request leaves it
            // set and the next call fetches again.
            PrefUtils.putBoolean(
                ContextProvider.getContext(),
                "NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS",
                false
            )
            val data = baseResponseMsg.data as List<CommunityUser>
            for (user in data) {
                user.dataBaseName = DataBaseManager.getInstance().userTableName
                // Each user gets a fresh 32-character hex tag, a UUID with dashes removed, and
                // that same tag is copied onto every one of its posts. The posts also take the
                // owner's id, nickname and avatar, and FOLLOW_POST_INDEX as their type.
                user.postBeanTag = UUID.randomUUID().toString().replace("-", "")
                user.list?.forEach { postBean ->
                    postBean.type = FOLLOW_POST_INDEX
                    postBean.userId = user.userId
                    postBean.creatorId = user.userId.toLong()
                    postBean.nickName = user.nickName
                    postBean.avatar = user.userAvatar
                    postBean.dataBaseName = DataBaseManager.getInstance().userTableName
                    postBean.postBeanTag = user.postBeanTag
                }
            }
            DataBaseManager.getInstance().insertUserFollowPost(data)
            return data
        } else {
            throw NetworkErrorException(
                "getFollowingUsersPosts error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }
    /**
     * 删除帖子
     *
     */
    suspend fun delPost(userProfile: UserProfile, postBean: PostBean): Boolean {
        // Signs directly with the user's salt and id, which matches RequestFactory.createRequest
        // with encrypt = false. Returns true on success and throws otherwise, so callers never
        // receive false.
        val api = retrofitManager.obtainService(CommunityApi::class.java)
        val params = HttpParamsHelper.createBodyAndHeaders(
            2, mapOf(
                "userId" to userProfile.userServerId,
                "postId" to postBean.postId
            ),
            userProfile.salt, userProfile.userServerId
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.delPost(params.first, params.second)
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            return true
        } else {
            throw NetworkErrorException(
                "delPost error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    /**
     * Builds its JSON body by hand. The second map comes from JSON that holds only the numeric
     * userId, and postIds are added after that. The salt and id passed to createHeaders are read
     * from BaseLoginPresenter.getUserProfile(), not from the userProfile argument, and
     * userServerId.toLong() throws on a non-numeric id.
     */
    suspend fun getPostStatus(userProfile: UserProfile, postIdList: ArrayList<String>): List<Int> {
        val api = retrofitManager.obtainService(CommunityApi::class.java)

        val jsonParams: MutableMap<String, Any?> = mutableMapOf("userId" to userProfile.userServerId.toLong())

        val gson = Gson()
        val encrypt = HttpParamsHelper.createHeaders(
            2, gson.toJson(jsonParams),
            BaseLoginPresenter.getUserProfile().salt, BaseLoginPresenter.getUserProfile().getUserServerId()
        )

        // Must stay after createHeaders: moved above it, the JSON given to createHeaders would
        // include the id list too.
        jsonParams["postIds"] = postIdList

        val json = gson.toJson(jsonParams)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        
        // Overrides the map's userId with the string id, replacing whatever createHeaders put
        // there.
        encrypt["userId"] = userProfile.userServerId  // 确保包含userId
        val baseResponseMsg = api.getPostStatus(body, encrypt)
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            @Suppress("UNCHECKED_CAST")
            return (baseResponseMsg.data as List<Int>).toMutableList()
        } else {
            throw NetworkErrorException(
                "getPostStatus error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    /**
     * 用户上传
     *
     */
    suspend fun uploadUserHead(filePath: String): String {
        // Paths starting with "town" (case-sensitive) are returned unchanged with no upload.
        // Anything else is read as a local file and uploaded to the "head" folder under today's
        // date from TimeManager, and the resulting URL string is returned. The as String cast
        // throws if the upload manager returns null or a non-string.
        if (filePath.startsWith(
                "town",
                false
            )
        ) {
            return filePath
        }
        val fileToUpload = File(filePath)
        val fileUrl = CommonAdUmManager.getInstance().uploadManager.uploadFileToServer(
            file = fileToUpload,
            folder = "head",
            countryDate = Logger.getYearAndMonthAndDay(TimeManager.getInstance().currentTimeMillis())
        ) as String
        Logger.log("zjx", "uploadFileToServer : $fileUrl")
        return fileUrl
    }

    /**
     * 用户上传
     *
     */
    suspend fun uploadUserHeadFile(): String {
        // Falls back to the stored head when the local head file is missing or the upload returns
        // a blank URL. Only a non-blank URL is written through updateUserHead, so the database
        // keeps the last good value.
        val headFilePath = HeadEditActivity.getHeadFilePath()
        val fileToUpload = File(headFilePath)
        if (!fileToUpload.exists()) {
            // 本地头像文件不存在时返回已保存的头像
            return DataBaseManager.getInstance().userHead
        }
        val fileUrl = CommonAdUmManager.getInstance().uploadManager.uploadFileToServer(
            file = fileToUpload,
            folder = "head",
            countryDate = Logger.getYearAndMonthAndDay(TimeManager.getInstance().currentTimeMillis())
        ) as String
        Logger.log("zjx", "uploadFileToServer : $fileUrl")
        if (!fileUrl.isBlank()) {
            DataBaseManager.getInstance().updateUserHead(fileUrl)
            return fileUrl
        }
        return DataBaseManager.getInstance().userHead
    }

    /**
     * 用户上传
     *
     */
    suspend fun uploadUserInfo(
        userProfile: UserProfile,
        type: Int,
        name: String,
        avatar: String
    ): Boolean {
        // Logs the stored head, not the avatar argument. Every failure, including an exception, is
        // reported as false with a printed stack trace, unlike most methods here which throw. type
        // is forwarded unchanged; getUserInfo passes 1.
        Logger.log(
            "zjx",
            "userHead = ${DataBaseManager.getInstance().userHead} userName = ${name}"
        )
        try {
            val api = retrofitManager.obtainService(CommunityApi::class.java)
            val params = HttpParamsHelper.createBodyAndHeaders(
                2, mapOf(
                    "userId" to userProfile.userServerId,
                    "nickName" to name,
                    "avatar" to avatar,
                    "type" to type
                ),
                userProfile.salt, userProfile.userServerId
            )
            
            params.second["userId"] = userProfile.userServerId
            
            val baseResponseMsg = api.uploadUserInfo(params.first, params.second)
            Logger.log("zjx", "result ${baseResponseMsg.code}")
            return baseResponseMsg.success && baseResponseMsg.code == "1"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // 用户对标签的积分
    suspend fun reportUserTagScore(
        userProfile: UserProfile,
        fileTagLabels: List<*>
    ): Boolean {
        // The second map is built with a null parameter map, and the tag list is turned by Gson
        // into the raw JSON body. No userId override is applied. A bad response returns false,
        // while network exceptions still propagate.
        val api = retrofitManager.obtainService(CommunityApi::class.java)

        val params = HttpParamsHelper.createHeaders(
            2, null,
            userProfile.salt, userProfile.userServerId
        )
        val gson = Gson()
        val jsonString = gson.toJson(fileTagLabels)
        val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val baseResponseMsg = api.reportUserTagScore(body, params)
        return baseResponseMsg.success && baseResponseMsg.code == "1"
    }

    /**
     * Pages through the server starting from the stored currentId cursor. It stops when a response
     * sets isLatestFlag, a response is bad, or an exception occurs. The collected rows go to
     * clearUserLuminary and then saveUserLuminary, the last cursor is saved, and the method
     * returns the whole local table rather than only the new rows.
     */
    suspend fun incrementalUserInfoSync(userProfile: UserProfile?): List<UserLuminary?> {
        val api = retrofitManager.obtainService(CommunityApi::class.java)
        val list: MutableList<UserLuminary?> = ArrayList<UserLuminary?>()
        var isSyncComplete = false
        var nextId = DataBaseManager.getInstance().userCommunityProperty.currentId
        // If a later page fails, rows from earlier pages are kept and nextId stays at the last
        // good page's value, so the saved cursor only moves past pages actually received.
        while (!isSyncComplete) {
            try {
                // Anonymous sync uses userId "0" and a null salt, like the other anonymous
                // requests.
                val userId = userProfile?.userServerId ?: "0"
                val params = HttpParamsHelper.createBodyAndHeaders(
                    2, mapOf(
                        "userId" to userId,
                        "currentId" to nextId
                    ),
                    null, null
                )
                
                params.second["userId"] = userProfile?.userServerId ?: "0"
                val baseResponseMsg = api.incrementalUserInfoSync(params.first, params.second)
                if (baseResponseMsg.success && baseResponseMsg.code == "1") {
                    val userLuminaryBean = baseResponseMsg.data as UserLuminaryBean
                    isSyncComplete = userLuminaryBean.isLatestFlag
                    nextId = userLuminaryBean.currentId
                    // A null list on a page adds nothing but still advances the cursor.
                    if (userLuminaryBean.list != null) {
                        list.addAll(userLuminaryBean.list)
                    }
                } else {
                    isSyncComplete = true
                }
            } catch (e: Exception) {
                Logger.logError("zjx", "incrementalUserInfoSync error ", e)
                isSyncComplete = true
            }
        }

        // The table is cleared and saved only when rows arrived; the cursor is saved even when
        // nothing came back.
        if (!list.isEmpty()) {
            DataBaseManager.getInstance().clearUserLuminary(list)
            DataBaseManager.getInstance().saveUserLuminary(list)
        }
        DataBaseManager.getInstance().userCommunityProperty.currentId = nextId
        DataBaseManager.getInstance().saveUserCommunityProperty()

        return DataBaseManager.getInstance().userLuminary
    }

    suspend fun getUserLikedPostsId(
        userProfile: UserProfile,
        lastTime: String?
    ): List<PostIdBean> {
        // Sends lastTime exactly as given, null included, and signs with the user's own salt.
        val (api, params) = RequestFactory.createRequest(
            userProfile = userProfile,
            params = mapOf(
                "userId" to userProfile.userServerId,
                "lastTime" to lastTime
            ),
            retrofitManager = retrofitManager,
            encrypt = false
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getUserLikedPostsId(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getUserLikedPostsId thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            val instance = DataBaseManager.getInstance()
            // A non-empty maxTime from the response becomes the next postIdLastTime. The property
            // is saved whether or not it changed.
            if (!android.text.TextUtils.isEmpty(baseResponseMsg.data.maxTime)) {
                instance.userCommunityProperty.postIdLastTime = baseResponseMsg.data.maxTime
            }
            instance.saveUserCommunityProperty()

            val likeIdBeans = mutableListOf<PostIdBean>()
            val notifyBeans = mutableListOf<PostIdBean>()
            // Entries of type 1 go to the like list and type 2 to the notify list, and any other
            // type is dropped. Every bean is created with type 1, whichever list it joins.
            baseResponseMsg.data.list.forEach { postIdType ->
                val bean = PostIdBean().apply {
                    postId = postIdType.postId
                    type = 1
                    dataBaseName = instance.userTableName
                }
                when (postIdType.type) {
                    1 -> likeIdBeans.add(bean)
                    2 -> notifyBeans.add(bean)
                }
            }

            instance.insertUserLikePostId(likeIdBeans, notifyBeans)
            // Returns the full local list after insertion, not just the ids from this response.
            return instance.loadUserLikePostId()
        } else {
            throw NetworkErrorException(
                "getUserLikedPostsId error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    suspend fun getFollowingUserId(
        userProfile: UserProfile,
        lastTime: String?
    ): List<UserFollowIdBean?> {
        // Built by hand with the user's salt, the same as createRequest with encrypt = false.
        val api = retrofitManager.obtainService(CommunityApi::class.java)
        val params = HttpParamsHelper.createBodyAndHeaders(
            2, mapOf(
                "userId" to userProfile.userServerId,
                "lastTime" to lastTime
            ),
            userProfile.salt, userProfile.userServerId
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getFollowingUserId(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getFollowingUserId thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            val instance = DataBaseManager.getInstance()
            // userFollowingLastTime is updated in memory only; this method itself does not call
            // saveUserCommunityProperty.
            if (!android.text.TextUtils.isEmpty(baseResponseMsg.data.maxTime)) {
                instance.userCommunityProperty.userFollowingLastTime =
                    baseResponseMsg.data.maxTime
            }
            // 0 is passed for this following list, and getFollowersId passes 1 for followers.
            return FollowIdHelper.saveFollowIds(instance, baseResponseMsg, 0)
        } else {
            throw NetworkErrorException(
                "getFollowingUserId error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    suspend fun getFollowersId(userProfile: UserProfile, lastTime: String?): List<UserFollowIdBean?> {
        val (api, params) = RequestFactory.createRequest(
            userProfile = userProfile,
            params = mapOf(
                "userId" to userProfile.userServerId,
                "lastTime" to lastTime
            ),
            retrofitManager = retrofitManager,
            encrypt = false
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getFollowersId(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getFollowersId thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        // Same flow as getFollowingUserId, but the time goes to userFollowerLastTime.
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            val instance = DataBaseManager.getInstance()
            if (!android.text.TextUtils.isEmpty(baseResponseMsg.data.maxTime)) {
                instance.userCommunityProperty.userFollowerLastTime =
                    baseResponseMsg.data.maxTime
            }
            return FollowIdHelper.saveFollowIds(instance, baseResponseMsg, 1)
        } else {
            throw NetworkErrorException(
                "getFollowersId error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    suspend fun getViolationPostsId(userProfile: UserProfile, lastTime: String?): List<PostIdBean?> {
        val (api, params) = RequestFactory.createRequest(
            userProfile = userProfile,
            params = mapOf(
                "userId" to userProfile.userServerId,
                "lastTime" to lastTime
            ),
            retrofitManager = retrofitManager,
            encrypt = false
        )
        
        params.second["userId"] = userProfile.userServerId
        val baseResponseMsg = api.getViolationPostsId(params.first, params.second)
        ComposeTrace.appendAndLog(
            StringBuilder("getViolationPostsId thread ").append(Thread.currentThread()).append(" code:"),
            baseResponseMsg.code,
            "zjx"
        )
        if (baseResponseMsg.success && baseResponseMsg.code == "1") {
            val instance = DataBaseManager.getInstance()

            // Falls back to the response's top-level time when data.maxTime is empty, and keeps
            // the stored postViolationTime when both are empty.
            val maxTime = if (android.text.TextUtils.isEmpty(baseResponseMsg.data.maxTime)) {
                baseResponseMsg.time
            } else {
                baseResponseMsg.data.maxTime
            }

            if (!android.text.TextUtils.isEmpty(maxTime)) {
                instance.userCommunityProperty.postViolationTime = maxTime
            }
            instance.saveUserCommunityProperty()

            // Every violation id is stored with type 2 and the current table name; the full local
            // violation list is returned below.
            val likeIdBeans = mutableListOf<PostIdBean>()
            baseResponseMsg.data.list.forEach { postIdType ->
                val bean = PostIdBean().apply {
                    postId = postIdType.postId
                    type = 2
                    dataBaseName = instance.userTableName
                }
                likeIdBeans.add(bean)
            }

            instance.insertViolationPostList(likeIdBeans)
            return instance.loadViolationPostList()
        } else {
            throw NetworkErrorException(
                "getViolationPostsId error " + baseResponseMsg.code
                        + ":" + baseResponseMsg.message
            )
        }
    }

    /**
     * 网络请求工厂
     */
    object RequestFactory {
        /**
         * 创建API请求
         * 
         * @param userProfile 用户信息
         * @param params 请求参数
         * @param retrofitManager Retrofit管理器
         * @param encrypt 为 true 时用 SaltHelper 的值代替用户的 salt
         * @return 请求接口和加密后的请求参数
         */
        fun createRequest(
            userProfile: UserProfile,
            params: Map<String, Any?>,
            retrofitManager: RetrofitManager,
            encrypt: Boolean = true
        ): Pair<CommunityApi, android.util.Pair<RequestBody, SortedMap<String, Any?>>> {
            // Always uses mode 2 and the user's server id; only the salt depends on encrypt.
            // Callers write into the second map of the returned android.util.Pair after this
            // returns, so it is shared and mutable.
            val api = retrofitManager.obtainService(CommunityApi::class.java)
            val encryptMode = 2
            
            val encryptedParams = HttpParamsHelper.createBodyAndHeaders(
                encryptMode,
                params,
                if (encrypt) SaltHelper.getAppSalt(ContextProvider.getContext()) else userProfile.salt,
                userProfile.userServerId
            )
            
            return Pair(api, encryptedParams)
        }
        
        /**
         * 创建带有用户ID的API请求
         * 
         * @param userProfile 用户信息
         * @param customUserId 自定义用户ID，为null时使用当前用户ID
         * @param retrofitManager Retrofit管理器
         * @param encrypt 为 true 时用 SaltHelper 的值代替用户的 salt
         * @param maxImageSize 最大图片大小
         * @return 请求接口和加密后的请求参数
         */
        fun createRequestWithDefaults(
            userProfile: UserProfile,
            customUserId: String? = null,
            retrofitManager: RetrofitManager,
            encrypt: Boolean = true,
            maxImageSize: Int = 0
        ): Pair<CommunityApi, android.util.Pair<RequestBody, SortedMap<String, Any?>>> {
            // customUserId only changes the body userId. For example, customUserId "42" with
            // maxImageSize 0 gives {userId: "42"}, and maxImageSize 300 adds maxImageSize "300".
            val userId = customUserId ?: userProfile.userServerId
            
            val params: Map<String, Any?> = if (maxImageSize > 0) {
                mapOf(
                    "userId" to userId,
                    "maxImageSize" to maxImageSize.toString()
                )
            } else {
                mapOf("userId" to userId)
            }
            
            return createRequest(userProfile, params, retrofitManager, encrypt)
        }
    }

    companion object {
        /**
         * Written into PostBean.type for recommended posts; getTopPosts uses postType values 1 to
         * 3 for its own rows.
         */
        const val TOP_POST_INDEX = 4
        /**
         * Type given to each followed user's posts in getFollowingUsersPosts.
         */
        const val FOLLOW_POST_INDEX = 5
    }
}
