package com.gardebex.free_diy.view

import com.melritor.bean.ResponseMsg
import com.melritor.bean.new_post_data.ResponseMsgAddTagData
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData
import com.melritor.bean.new_post_data.ResponseMsgTagData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Community post requests of the new-post screen (NewPostModel): the tag library, adding tags,
 * changing a post's tags and publishing. The code names no paths for these; they follow the
 * community API's folder and the member names.
 */
interface PostApi {
    @POST("/api/pix/community/getLocalTags")
    suspend fun getLocalTags(@Body body: RequestBody, @HeaderMap map: Map<String, String>): ResponseMsg<ResponseMsgTagData>

    @POST("/api/pix/community/addTag")
    suspend fun addTag(@Body body: RequestBody, @HeaderMap map: Map<String, String>): ResponseMsg<List<ResponseMsgAddTagData>>

    @POST("/api/pix/community/modifyTags")
    suspend fun modifyTags(@Body body: RequestBody, @HeaderMap map: Map<String, String>): ResponseMsg<Any>

    @POST("/api/pix/community/publish")
    suspend fun publish(@Body body: RequestBody, @HeaderMap map: Map<String, String>): ResponseMsg<ResponseMsgPublishPostData>
}
