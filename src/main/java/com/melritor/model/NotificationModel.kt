/*
 * Wraps the notification endpoints of a remote API for the signed-in user. Each suspend method
 * reads the cached profile, builds a signed body and header map with SignedRequestBuilder, adds a
 * userId header, and calls a NotificationApi obtained from retrofitManager. A reply counts only
 * when success is true and code is "1". Fetched items are then tagged with a notification type, a
 * composite key and the current user table name; reward notifications are also checked against,
 * and partly written to, the local database. Failures are logged and turned into an empty list,
 * false or a NotifyResult, so the list and delete methods cannot tell callers a network error from
 * an empty or rejected result.
 */
package com.melritor.model

import com.google.gson.Gson
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.http.SignedRequestBuilder
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.telbelix.vick.integration.repository.RepositoryManager
import com.melritor.utils.kotlin_utils.NotificationDateUtils
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.NotificationApi
import com.gardebex.free_diy.view.NotifyResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NotificationModel {
    /**
     * Must be assigned before any method runs. If it is not, the access inside each method's outer
     * try throws, which is caught and logged, and the method returns its empty or failure value.
     */
    lateinit var retrofitManager : RepositoryManager
    /**
     * Fetches one page of user notifications. notifyId and pageSize go into the signed parameters
     * as given, so how they select the page is decided by the server.
     */
    suspend fun getUserNotifications(pageSize: Int, notifyId: Long): List<NotificationData> {
        AndroidLogger.i("mirror", "getUserNotifications start")
        // The outer try catches failures while reading the profile, creating the API or signing;
        // the inner one catches the request and the handling of its reply. Both only log, so
        // either way the method ends at the empty list below.
        try {
            val profile = BaseLoginPresenter.getCachedProfile()
            // A NotificationApi is obtained from retrofitManager on every call rather than kept in
            // a field.
            val notificationApi = retrofitManager.create<NotificationApi>(NotificationApi::class.java)
            val signedPair = SignedRequestBuilder.buildSignedPair(
                2,
                mapOf("userId" to profile.userServerId, "notifyId" to notifyId, "pageSize" to pageSize),
                profile.salt,
                profile.userServerId
            )
            try {
                val body = signedPair.first
                val headers = signedPair.second
                // userId is put into the header map only after the signer has returned it, so it
                // travels as a header next to whatever headers the signer produced.
                headers["userId"] = profile.userServerId
                val responseMsg = notificationApi.getUserNotifications(body, headers)
                // A reply with success true but any code other than "1" is treated like a failure
                // and only logged.
                if (responseMsg.success && responseMsg.code == "1"){
                    AndroidLogger.i("mirror", "getUserNotifications success")
                    // If data is null, the let block is skipped and execution falls through to the
                    // empty list at the end, which is the same outcome as an empty data list.
                    responseMsg.data?.let { data ->
                        AndroidLogger.i("mirror", "getUserNotifications success data = $data")
                        if (data.isNotEmpty()){
                            data.forEach {
                                it.notificationType = NotificationMsgData.NotificationType.User.value
                                // The key joins the type value, notifyId and user table name with
                                // dashes. For a type value T, notifyId 42 and table name users_a
                                // it is "T-42-users_a", so the same notifyId under another type or
                                // user table gives a different key.
                                it.notifyIdWithType = it.notificationType.toString() + "-" + it.notifyId.toString() + "-" + DataBaseManager.getInstance().userTableName
                                it.dataBaseName = DataBaseManager.getInstance().userTableName
                            }
                            // Returns the server's own list, with its items changed in place.
                            return data
                        } else {
                            return emptyList()
                        }
                    }
                } else {
                    AndroidLogger.i("mirror", "getUserNotifications result error success = ${responseMsg.success}, code = ${responseMsg.code}, message = ${responseMsg.message}")
                }
            } catch (e: Exception) {
                AndroidLogger.e("mirror", "getUserNotifications end NetworkError info: ", e)
            }
        }catch (e: Exception) {
            AndroidLogger.e("mirror", "getUserNotifications error info:", e)
        }
        return emptyList()
    }

    /**
     * Same flow as getUserNotifications, but it calls the system endpoint and tags items with the
     * System type instead of User.
     */
    suspend fun getSystemNotifications(pageSize: Int, notifyId: Long): List<NotificationData> {
        AndroidLogger.i("mirror", "getSystemNotifications start==================================")
        try {
            val profile = BaseLoginPresenter.getCachedProfile()
            val notificationApi = retrofitManager.create<NotificationApi>(NotificationApi::class.java)
            val signedPair = SignedRequestBuilder.buildSignedPair(
                2,
                mapOf("userId" to profile.userServerId, "notifyId" to notifyId, "pageSize" to pageSize),
                profile.salt,
                profile.userServerId
            )
            try {
                val body = signedPair.first
                val headers = signedPair.second
                headers["userId"] = profile.userServerId
                val responseMsg = notificationApi.getSystemNotifications(body, headers)
                if (responseMsg.success && responseMsg.code == "1"){
                    AndroidLogger.i("mirror", "getSystemNotifications success")
                    responseMsg.data?.let { data ->
                        AndroidLogger.i("mirror", "getSystemNotifications success data = $data")
                        if (data.isNotEmpty()){
                            data.forEach {
                                it.notificationType = NotificationMsgData.NotificationType.System.value
                                it.notifyIdWithType = it.notificationType.toString() + "-" + it.notifyId.toString() + "-" + DataBaseManager.getInstance().userTableName
                                it.dataBaseName = DataBaseManager.getInstance().userTableName
                            }
                            return data
                        } else {
                            return emptyList()
                        }
                    }
                } else {
                    AndroidLogger.i("mirror", "getSystemNotifications result error success = ${responseMsg.success}, code = ${responseMsg.code}, message = ${responseMsg.message}")
                }
            } catch (e: Exception) {
                AndroidLogger.e("mirror", "getSystemNotifications end NetworkError info: ", e)
            }
        }catch (e: Exception) {
            AndroidLogger.e("mirror", "getSystemNotifications error info:", e)
        }
        return emptyList()
    }

    /**
     * Fetches reward notifications with only userId signed (no paging parameters) and splits the
     * ones not yet stored locally by readStatus into the Triple, in the order success, failure,
     * processing.
     */
    suspend fun getSystemAwardNotifications(): Triple<List<NotificationData>, List<NotificationData>, List<NotificationData>> {
        AndroidLogger.i("mirror", "getSystemAwardNotifications start==================================")
        try {
            val profile = BaseLoginPresenter.getCachedProfile()
            val notificationApi = retrofitManager.create<NotificationApi>(NotificationApi::class.java)
            val signedPair = SignedRequestBuilder.buildSignedPair(
                2,
                mapOf("userId" to profile.userServerId),
                profile.salt,
                profile.userServerId
            )
            try {
                val body = signedPair.first
                val headers = signedPair.second
                headers["userId"] = profile.userServerId
                val responseMsg = notificationApi.getSystemAwardNotifications(body, headers)
                if (responseMsg.success && responseMsg.code == "1"){
                    AndroidLogger.i("mirror", "getSystemAwardNotifications success")
                    responseMsg.data?.let { data ->
                        if (data.isNotEmpty()){
                            AndroidLogger.i("mirror", "getSystemAwardNotifications success data.size = ${data.size}")
                            //先过滤掉本地已经存储过的数据，避免重复
                            val localSystemRewardNotificationIds = DataBaseManager.getInstance().notificationDataAllForSystemReward?.map {
                                it.notifyId
                            }.orEmpty().toSet()
                            val filterResult = data.filter {
                                it.notifyId !in localSystemRewardNotificationIds
                            }
                            filterResult.forEach {
                                it.notificationType = NotificationMsgData.NotificationType.SystemReward.value
                                it.notifyIdWithType = it.notificationType.toString() + "-" + it.notifyId.toString() + "-" + DataBaseManager.getInstance().userTableName
                                it.dataBaseName = DataBaseManager.getInstance().userTableName
                            }
                            AndroidLogger.i("mirror", "getSystemAwardNotifications success data = $filterResult")
                            val successNotifications : ArrayList<NotificationData> = arrayListOf()
                            val failureNotifications : ArrayList<NotificationData> = arrayListOf()
                            val processingNotifications : ArrayList<NotificationData> = arrayListOf()
                            // For example, take stored ids {5} and fetched items 5, 6 and 8 with
                            // readStatus 1, 2 and 2, where isDateOlderThan30Days is true for 6 and
                            // false for 8. Item 5 is filtered out above, 6 becomes Earlier in
                            // processing and 8 becomes Recent in failure, so the result is ([],
                            // [8], [6]).
                            filterResult.forEach {
                                // readStatus 2 is split by age and readStatus 1 goes to the
                                // success list. A null or any other value matches neither branch,
                                // so the item appears in none of the three lists.
                                if (it.readStatus != null && it.readStatus == 2) {
                                    val createdTime = it.createdTime
                                    // timeType is set only for readStatus 2 items; success items
                                    // keep whatever timeType they already had.
                                    if (NotificationDateUtils.isDateOlderThan30Days(createdTime)){
                                        it.timeType = NotificationMsgData.TimeType.Earlier
                                        processingNotifications.add(it)
                                    } else {
                                        it.timeType = NotificationMsgData.TimeType.Recent
                                        failureNotifications.add(it)
                                    }
                                } else if (it.readStatus != null && it.readStatus == 1) {
                                    successNotifications.add(it)
                                }
                            }
                            // Only failure and processing items are stored. Success items are not
                            // written here, so they are missing from the local id set on the next
                            // call and are returned again if the server still sends them.
                            if (failureNotifications.isNotEmpty() || processingNotifications.isNotEmpty()) {
                                DataBaseManager.getInstance().addNotificationDataAll((failureNotifications + processingNotifications).toMutableList())
                            }
                            // An empty or null data list skips this return and ends with three
                            // empty lists, the same result as an error.
                            return Triple(successNotifications, failureNotifications, processingNotifications)
                        }
                    }
                } else {
                    AndroidLogger.i("mirror", "getSystemAwardNotifications result error success = ${responseMsg.success}, code = ${responseMsg.code}, message = ${responseMsg.message}")
                }
            } catch (e: Exception) {
                AndroidLogger.e("mirror", "getSystemAwardNotifications end NetworkError info: ", e)
            }
        }catch (e: Exception) {
            AndroidLogger.e("mirror", "getSystemAwardNotifications error info:", e)
        }
        return Triple(emptyList(), emptyList(), emptyList())
    }

    /**
     * Sends the ids in list with type 2 when resultBoolean is true and 1 when false. Maps the
     * outcome to Success, ServerError carrying the reply code, NetworkError when the request or
     * its handling throws, or Failure when the setup before the request throws.
     */
    suspend fun upSystemAwardNotifications(list: ArrayList<Long>, resultBoolean : Boolean) : NotifyResult {
        AndroidLogger.i("mirror", "upSystemAwardNotifications start")
        try {
            val profile = BaseLoginPresenter.getCachedProfile()
            val notificationApi = retrofitManager.create<NotificationApi>(NotificationApi::class.java)
            // 准备数据
            val userData = mutableMapOf<String, Any>(
                "userId" to profile.userServerId.toLong(),
                "type" to if (resultBoolean) 2 else 1
            )

            // 1. 预签名（签名不包含 notifyIdList）
            val gson = Gson()
            // Signing runs on the JSON of userData before the apply below changes that same map.
            // Moving this call after the apply would put notifyIdList into the signed text.
            val signed = SignedRequestBuilder.buildSignedMap(
                2,
                gson.toJson(userData),
                BaseLoginPresenter.getCachedProfile().salt,
                BaseLoginPresenter.getCachedProfile().userServerId
            )

            // 2. 准备请求体
            val body = gson.toJson(userData.apply {
                // The ids are serialized as a JSON array, so the body sent holds userId, type and
                // notifyIdList.
                put("notifyIdList", list)
            }).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            try {
                // 3. 发起请求
                signed["userId"] = profile.userServerId
                val responseMsg = notificationApi.upSystemAwardNotifications(body, signed)
                // When resultBoolean is false, any reply that passes this check is Success without
                // data being looked at.
                if (responseMsg.success && responseMsg.code == "1"){
                    AndroidLogger.i("mirror", "upSystemAwardNotifications success")
                    val result = if (resultBoolean){
                        // If data is not a list, the cast yields null and the call counts as
                        // success. An empty list yields no first element and also counts as
                        // success.
                        val data = responseMsg.data as? List<Map<String, Any?>>
                        val msg = data?.firstOrNull()
                        // Only an explicit false under result leads to ServerError. A missing key
                        // or a null value is unequal to false and counts as success. Because this
                        // branch is reached only with code "1", that ServerError carries "1".
                        msg?.get("result") != false
                    } else true
                    if (result){
                        return NotifyResult.Success
                    } else {
                        return NotifyResult.ServerError(responseMsg.code)
                    }
                } else {
                    AndroidLogger.i("mirror", "upSystemAwardNotifications result error success = ${responseMsg.success}, code = ${responseMsg.code}, message = ${responseMsg.message}")
                    return NotifyResult.ServerError(responseMsg.code)
                }
            } catch (e: Exception) {
                AndroidLogger.e("mirror", "upSystemAwardNotifications end NetworkError info: ", e)
                // Unlike the list methods, a throw from the request is reported separately as
                // NetworkError instead of falling through to the fallback.
                return NotifyResult.NetworkError
            }
        }catch (e: Exception) {
            AndroidLogger.e("mirror", "upSystemAwardNotifications error info:", e)
        }
        return NotifyResult.Failure
    }

    /**
     * Asks the server to delete system notifications between the two ids. maxOf and minOf let the
     * ids come in either order: begin 30 and end 10 send maxNotifyId 30 and minNotifyId 10.
     * Returns true only when the reply has success true and code "1"; rejected replies and
     * exceptions both give false.
     */
    suspend fun deleteSystemNotification(beginNotifyId: Long, endNotifyId: Long) : Boolean {
        AndroidLogger.i("mirror", "deleteSystemNotification start")
        try {
            val profile = BaseLoginPresenter.getCachedProfile()
            val notificationApi = retrofitManager.create<NotificationApi>(NotificationApi::class.java)
            val signedPair = SignedRequestBuilder.buildSignedPair(
                2,
                mapOf("userId" to profile.userServerId, "maxNotifyId" to maxOf(beginNotifyId, endNotifyId), "minNotifyId" to minOf(beginNotifyId, endNotifyId)),
                profile.salt,
                profile.userServerId
            )
            try {
                val body = signedPair.first
                val headers = signedPair.second
                headers["userId"] = profile.userServerId
                val responseMsg = notificationApi.deleteSystemNotification(body, headers)
                if (responseMsg.success && responseMsg.code == "1"){
                    AndroidLogger.i("mirror", "deleteSystemNotification success")
                    return true
                } else {
                    AndroidLogger.i("mirror", "deleteSystemNotification result error success = ${responseMsg.success}, code = ${responseMsg.code}, message = ${responseMsg.message}")
                }
            } catch (e: Exception) {
                AndroidLogger.e("mirror", "deleteSystemNotification end NetworkError info: ", e)
            }
        }catch (e: Exception) {
            AndroidLogger.e("mirror", "deleteSystemNotification error info:", e)
        }
        return false
    }

    /**
     * Same as deleteSystemNotification, but against the user notification endpoint.
     */
    suspend fun deleteUserNotification(beginNotifyId: Long, endNotifyId: Long) : Boolean {
        AndroidLogger.i("mirror", "deleteUserNotification start")
        try {
            val profile = BaseLoginPresenter.getCachedProfile()
            val notificationApi = retrofitManager.create<NotificationApi>(NotificationApi::class.java)
            val signedPair = SignedRequestBuilder.buildSignedPair(
                2,
                mapOf("userId" to profile.userServerId, "maxNotifyId" to maxOf(beginNotifyId, endNotifyId), "minNotifyId" to minOf(beginNotifyId, endNotifyId)),
                profile.salt,
                profile.userServerId
            )
            try {
                val body = signedPair.first
                val headers = signedPair.second
                headers["userId"] = profile.userServerId
                val responseMsg = notificationApi.deleteUserNotification(body, headers)
                if (responseMsg.success && responseMsg.code == "1"){
                    AndroidLogger.i("mirror", "deleteUserNotification success")
                    return true
                } else {
                    AndroidLogger.i("mirror", "deleteUserNotification result error success = ${responseMsg.success}, code = ${responseMsg.code}, message = ${responseMsg.message}")
                }
            } catch (e: Exception) {
                AndroidLogger.e("mirror", "deleteUserNotification end NetworkError info: ", e)
            }
        }catch (e: Exception) {
            AndroidLogger.e("mirror", "deleteUserNotification error info:", e)
        }
        return false
    }
}
