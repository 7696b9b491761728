package com.gardebex.free_diy.view

import com.melritor.bean.ResponseMsg
import com.melritor.bean.community_data.BlackUserList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The blocked-users Retrofit service: signed JSON bodies with the head map built by SignedRequestBuilder.
 */
@JvmSuppressWildcards
interface BlackUserService {

    @POST("/api/pix/community/blackUser")
    suspend fun blackUser(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>

    @POST("/api/pix/community/unblackUser")
    suspend fun unblackUser(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>

    /** One page (pageNum from 1, pageSize) of the user's blocked users and their total count. */
    @POST("/api/pix/community/getBlackUserList")
    suspend fun getBlackUserList(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<BlackUserList>
}
