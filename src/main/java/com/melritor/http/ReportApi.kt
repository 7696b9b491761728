package com.melritor.http

import com.google.gson.Gson
import com.melritor.bean.ResponseMsg
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Reports and AI picture tasks: signed JSON bodies with the head map from buildHeaders.
 */
@JvmSuppressWildcards
interface ReportApi {

    /** data holds the new task's promptId. */
    @POST("/api/pix/ai/task/img2img")
    suspend fun submitImageTask(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Map<String, Any?>>

    @POST("/api/pix/ai/task/text2img")
    suspend fun submitTextTask(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Map<String, Any?>>

    @POST("/api/pix/reportUserCategoryDrawData")
    suspend fun reportUserCategoryDrawData(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>

    @POST("/api/pix/reportVipUserCategoryDrawData")
    suspend fun reportVipUserCategoryDrawData(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>

    companion object {
        /**
         * first: the signed head map, second: the JSON body of the BODY params. Only params marked
         * signed enter the signature; salt replaces the default salt when not empty. needHeaders
         * keeps the signed params in the head map as well; useOkHttpSign signs as the app's other
         * requests do (keyType 2: a random value, its encryption and the user id), otherwise with
         * the fixed head of keyType 1.
         */
        fun buildHeaders(
            params: List<SignParam>,
            salt: String?,
            userId: String?,
            needHeaders: Boolean,
            useOkHttpSign: Boolean
        ): Pair<Map<String, String>, RequestBody> {
            val gson = Gson()
            val signedValues = params.filter { it.signed }.associate { it.key to it.value?.toString() }
            val head = HttpApi.getRequestHeadMap(gson.toJson(signedValues), if (useOkHttpSign) 2 else 1, salt, userId)
            if (needHeaders) {
                signedValues.forEach { (key, value) -> if (value != null) head[key] = value }
            }
            val body = params.filter { it.location == SignParam.Location.BODY }.associate { it.key to it.value }
            return Pair(head, gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    object SignHelper {
        fun buildSignedParams(
            params: List<SignParam>,
            salt: String?,
            userId: String?,
            needHeaders: Boolean,
            useOkHttpSign: Boolean
        ) = buildHeaders(params, salt, userId, needHeaders, useOkHttpSign)
    }
}
