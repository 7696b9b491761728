package com.gardebex.free_diy.view

import com.melritor.bean.ResponseMsg
import com.melritor.dao.table.NotificationData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The notifications Retrofit service: signed JSON bodies with the head map built by
 * SignedRequestBuilder (the user's id added to it).
 */
@JvmSuppressWildcards
interface NotificationApi {

    /** Notifications after notifyId, at most pageSize. */
    @POST("/api/pix/notification/getUserNotifications")
    suspend fun getUserNotifications(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<List<NotificationData>>

    @POST("/api/pix/notification/getSystemNotifications")
    suspend fun getSystemNotifications(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<List<NotificationData>>

    @POST("/api/pix/notification/getSystemAwardNotifications")
    suspend fun getSystemAwardNotifications(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<List<NotificationData>>

    /** Marks the body's notifyIdList as claimed (type 2) or seen (type 1); data lists each id's result. */
    @POST("/api/pix/notification/upSystemAwardNotifications")
    suspend fun upSystemAwardNotifications(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>

    /** Deletes the notifications from minNotifyId to maxNotifyId. */
    @POST("/api/pix/notification/deleteSystemNotification")
    suspend fun deleteSystemNotification(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>

    @POST("/api/pix/notification/deleteUserNotification")
    suspend fun deleteUserNotification(@Body body: RequestBody, @HeaderMap head: Map<String, String>): ResponseMsg<Any>
}
