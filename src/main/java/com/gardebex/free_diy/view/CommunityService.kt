/*
 * Declares the community backend's endpoints for Retrofit: each is a POST under /api/pix/community
 * that takes a prebuilt RequestBody and a header map and parses the reply into a ResponseMsg
 * wrapper. obtainCommunitySwitch is the only call returning an RxJava Observable. All the others
 * are suspend functions, run from coroutines, where Retrofit throws on a non-2xx reply instead of
 * returning a value. @JvmSuppressWildcards stops Kotlin from emitting wildcard types such as
 * Map<String, ? extends Object> in the Java signatures, which Retrofit rejects when it builds the
 * service.
 */
package com.gardebex.free_diy.view

import com.melritor.bean.CommunitySwitch
import com.melritor.bean.ResponseMsg
import com.melritor.bean.community_data.CountPostBean
import com.melritor.bean.community_data.PostIdList
import com.melritor.bean.community_data.UserFollowIdList
import com.melritor.bean.community_data.UserInfoVersion
import com.melritor.bean.community_data.UserLuminaryBean
import com.melritor.bean.community_data.UserPostBean
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The community's Retrofit service: every call posts a signed JSON body with the signature head
 * map built by SignedRequestBuilder.
 */
@JvmSuppressWildcards
interface CommunityService {

    /**
     * Failures reach the subscriber's onError rather than being thrown at the call site.
     */
    @POST("/api/pix/community/getCommunitySwitch")
    fun obtainCommunitySwitch(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): Observable<ResponseMsg<CommunitySwitch>>

    @POST("/api/pix/community/getUserInfo")
    suspend fun getUserInfo(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<CommunityUser>

    @POST("/api/pix/community/getUserInfoVersion")
    suspend fun getUserInfoVersion(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<UserInfoVersion>

    /**
     * This reply and those of the follow, like, report and delete calls are typed
     * ResponseMsg<Any>. Their payload is left untyped, so only the wrapper's own fields can be
     * read as typed values.
     */
    @POST("/api/pix/community/uploadUserInfo")
    suspend fun uploadUserInfo(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<Any>

    @POST("/api/pix/community/getUserLuminary")
    suspend fun getUserLuminary(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<UserLuminaryBean>

    /**
     * Returns a UserFollowIdList, the same type getFollowers returns. getFollowingList and
     * getFollowerList return full CommunityUser records instead.
     */
    @POST("/api/pix/community/getFollowingUserIds")
    suspend fun getFollowingUserIds(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<UserFollowIdList>

    @POST("/api/pix/community/getFollowers")
    suspend fun getFollowers(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<UserFollowIdList>

    @POST("/api/pix/community/getFollowingList")
    suspend fun getFollowingList(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<CommunityUser>>

    @POST("/api/pix/community/getFollowerList")
    suspend fun getFollowerList(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<CommunityUser>>

    /** type 1 follows objectId, type 2 unfollows. */
    @POST("/api/pix/community/follow")
    suspend fun postFollow(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<Any>

    @POST("/api/pix/community/like")
    suspend fun like(@Body body: RequestBody, @HeaderMap headers: Map<String, Any>): ResponseMsg<Any>

    /**
     * Although named for posts, the reply is parsed as a mutable list of CommunityUser entries.
     */
    @POST("/api/pix/community/getFollowingUsersPosts")
    suspend fun getFollowingUsersPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<MutableList<CommunityUser>>

    @POST("/api/pix/community/getRecommendedPosts")
    suspend fun getRecommendedPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<PostBean>>

    /** type 1 week, 2 month, 3 all time. */
    @POST("/api/pix/community/getTopPosts")
    suspend fun getTopPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<MutableList<PostBean>>

    @POST("/api/pix/community/morePicsLikeThis")
    suspend fun morePicsLikeThis(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<PostBean>>

    @POST("/api/pix/community/searchPosts")
    suspend fun searchPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<PostBean>>

    @POST("/api/pix/community/searchUsers")
    suspend fun searchUsers(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<CommunityUser>>

    /**
     * getUserPosts and getUserLikedPosts parse into CountPostBean, while getOtherUserPosts parses
     * into UserPostBean, so the two reply shapes differ.
     */
    @POST("/api/pix/community/getUserPosts")
    suspend fun getUserPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<CountPostBean>

    @POST("/api/pix/community/getOtherUserPosts")
    suspend fun getOtherUserPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<UserPostBean>

    @POST("/api/pix/community/getUserLikedPosts")
    suspend fun getUserLikedPosts(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<CountPostBean>

    /**
     * Ids only, as with getViolationPostsId; getUserLikedPosts returns the posts themselves.
     */
    @POST("/api/pix/community/getUserLikedPostsId")
    suspend fun getUserLikedPostsId(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<PostIdList>

    @POST("/api/pix/community/getViolationPostsId")
    suspend fun getViolationPostsId(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<PostIdList>

    /**
     * Returns full PostBean records rather than bare status values.
     */
    @POST("/api/pix/community/getPostStatus")
    suspend fun getPostStatus(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<List<PostBean>>

    @POST("/api/pix/community/reportUserTagScore")
    suspend fun reportUserTagScore(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<Any>

    @POST("/api/pix/community/reportPost")
    suspend fun reportPost(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<Any>

    @POST("/api/pix/community/deletePost")
    suspend fun deletePost(@Body body: RequestBody, @HeaderMap head: Map<String, Any>): ResponseMsg<Any>
}
