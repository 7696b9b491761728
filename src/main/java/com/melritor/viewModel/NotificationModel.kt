/*
 * Fetches, deletes and acknowledges notifications through the remote notification API, signing
 * every request with the logged-in user's profile. Each method follows the same path: read the
 * profile, create the API from retrofitManager, fill a parameter map, sign it with RequestSigner,
 * add userId to the returned map, call one endpoint, and treat the call as successful only when
 * the success flag is true and the code is "1". Fetched records are tagged with a notification
 * type, a composite key and the current user table name before they are returned. The reward fetch
 * also drops records already stored locally, sorts the rest into three lists and saves some of
 * them to the database. Failures are logged and returned as false, empty lists or UpResult values
 * rather than thrown.
 */
package com.melritor.viewModel

import com.google.gson.Gson
import com.melritor.bean.ResponseMsg
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.http.RequestSigner
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.utils.kotlin_utils.NotificationDateUtils
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.NotificationApi
import com.gardebex.free_diy.view.RetrofitManager
import com.gardebex.free_diy.view.UpResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NotificationModel {

    /**
     * Every method reads this inside its outer try, so using the model before assigning it ends in
     * the logged error path and that method's failure value rather than a crash.
     */
    lateinit var retrofitManager: RetrofitManager

    /**
     * Deletes the system notifications in the id range given by the two arguments. It returns true
     * only on success with code "1"; a rejected response or any exception returns false.
     */
    suspend fun deleteSystemNotification(maxNotifyId: Long, minNotifyId: Long): Boolean {
        Logger.d(TAG, "deleteSystemNotification start")
        try {
            val userProfile: UserProfile = BaseLoginPresenter.getUserProfile()
            val api = retrofitManager.create(NotificationApi::class.java)
            val dataMap: MutableMap<String?, Any> = HashMap()
            dataMap["userId"] = userProfile.userServerId
            // The two coerce calls sort the bounds so callers may pass them in either order; for
            // example, (5, 9) sends maxNotifyId 9 and minNotifyId 5.
            dataMap["maxNotifyId"] = maxNotifyId.coerceAtLeast(minNotifyId)
            dataMap["minNotifyId"] = maxNotifyId.coerceAtMost(minNotifyId)
            // The pair's first value becomes the endpoint's first argument, and its second value
            // is a mutable map that becomes the second argument after userId is added to it.
            val result = RequestSigner.buildSignedRequest(2, dataMap, userProfile.salt, userProfile.userServerId)
            try {
                val map = result.second
                // userId is written into the map returned by the signer after signing has run, not
                // into dataMap.
                map["userId"] = userProfile.userServerId
                val response: ResponseMsg = api.deleteSystemNotification(result.first, map)
                if (response.success && response.code == "1") {
                    Logger.d(TAG, "deleteSystemNotification success")
                    return true
                } else {
                    Logger.d(
                        TAG,
                        "deleteSystemNotification result error success = ${response.success}, code = ${response.code}, message = ${response.message}"
                    )
                }
            } catch (e: Exception) {
                // This inner catch handles only the endpoint call; the outer catch covers reading
                // the profile, creating the API and signing.
                Logger.e(TAG, "deleteSystemNotification end NetworkError info: ", e)
                return false
            }
        } catch (e: Exception) {
            Logger.e(TAG, "deleteSystemNotification error info:", e)
        }
        // Reached after a rejected response or an exception caught by the outer block.
        return false
    }

    /**
     * Same flow and result rules as deleteSystemNotification, but it calls the user-notification
     * delete endpoint.
     */
    suspend fun deleteUserNotification(maxNotifyId: Long, minNotifyId: Long): Boolean {
        Logger.d(TAG, "deleteUserNotification start")
        try {
            val userProfile: UserProfile = BaseLoginPresenter.getUserProfile()
            val api = retrofitManager.create(NotificationApi::class.java)
            val dataMap: MutableMap<String?, Any> = HashMap()
            dataMap["userId"] = userProfile.userServerId
            dataMap["maxNotifyId"] = maxNotifyId.coerceAtLeast(minNotifyId)
            dataMap["minNotifyId"] = maxNotifyId.coerceAtMost(minNotifyId)
            val result = RequestSigner.buildSignedRequest(2, dataMap, userProfile.salt, userProfile.userServerId)
            try {
                val map = result.second
                map["userId"] = userProfile.userServerId
                val response: ResponseMsg = api.deleteUserNotification(result.first, map)
                if (response.success && response.code == "1") {
                    Logger.d(TAG, "deleteUserNotification success")
                    return true
                } else {
                    Logger.d(
                        TAG,
                        "deleteUserNotification result error success = ${response.success}, code = ${response.code}, message = ${response.message}"
                    )
                }
            } catch (e: Exception) {
                Logger.e(TAG, "deleteUserNotification end NetworkError info: ", e)
                return false
            }
        } catch (e: Exception) {
            Logger.e(TAG, "deleteUserNotification error info:", e)
        }
        return false
    }

    /**
     * Fetches one page of system notifications, with offset sent as notifyId and pageSize as the
     * page length. It returns an empty list on a null or empty payload, a rejected response, or
     * any exception.
     */
    suspend fun getSystemNotifications(pageSize: Int, offset: Long): List<NotificationData> {
        Logger.d(TAG, "getSystemNotifications start==================================")
        try {
            val userProfile: UserProfile = BaseLoginPresenter.getUserProfile()
            val api = retrofitManager.create(NotificationApi::class.java)
            val dataMap: MutableMap<String?, Any> = HashMap()
            dataMap["userId"] = userProfile.userServerId
            dataMap["notifyId"] = offset
            dataMap["pageSize"] = pageSize
            val result = RequestSigner.buildSignedRequest(2, dataMap, userProfile.salt, userProfile.userServerId)
            try {
                val map = result.second
                map["userId"] = userProfile.userServerId
                val response: ResponseMsg = api.getSystemNotifications(result.first, map)
                if (response.success && response.code == "1") {
                    Logger.d(TAG, "getSystemNotifications success")
                    // A null payload skips the tagging block and falls through to the empty list
                    // at the end of the method.
                    val data = response.data as List<NotificationData>?
                    if (data != null) {
                        Logger.d(TAG, "getSystemNotifications success data = $data")
                        if (data.isEmpty()) {
                            return emptyList()
                        }
                        data.forEach { item ->
                            item.notificationType = NotificationMsgData.NotificationType.System.value
                            // The key joins the type value, the notifyId and the user table name
                            // with dashes; for notifyId 42 it is the System type value, then
                            // "-42-", then the current table name.
                            item.notifyIdWithType =
                                item.notificationType.toString() + "-" + item.notifyId + "-" + DataBaseManager.getInstance()
                                    .getUserTableName()
                            // Each record stores the table name of the user who was current when
                            // the page was fetched.
                            item.dataBaseName = DataBaseManager.getInstance().getUserTableName()
                        }
                        return data
                    }
                } else {
                    Logger.d(
                        TAG,
                        "getSystemNotifications result error success = ${response.success}, code = ${response.code}, message = ${response.message}"
                    )
                }
            } catch (e: Exception) {
                Logger.e(TAG, "getSystemNotifications end NetworkError info: ", e)
                return emptyList()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "getSystemNotifications error info:", e)
        }
        return emptyList()
    }

    /**
     * Mirrors getSystemNotifications, but it calls the user endpoint and tags records with the
     * User type.
     */
    suspend fun getUserNotifications(pageSize: Int, offset: Long): List<NotificationData> {
        Logger.d(TAG, "getUserNotifications start")
        try {
            val userProfile: UserProfile = BaseLoginPresenter.getUserProfile()
            val api = retrofitManager.create(NotificationApi::class.java)
            val dataMap: MutableMap<String?, Any> = HashMap()
            dataMap["userId"] = userProfile.userServerId
            dataMap["notifyId"] = offset
            dataMap["pageSize"] = pageSize
            val result = RequestSigner.buildSignedRequest(2, dataMap, userProfile.salt, userProfile.userServerId)
            try {
                val map = result.second
                map["userId"] = userProfile.userServerId
                val response: ResponseMsg = api.getUserNotifications(result.first, map)
                if (response.success && response.code == "1") {
                    Logger.d(TAG, "getUserNotifications success")
                    val data = response.data as List<NotificationData>?
                    if (data != null) {
                        Logger.d(TAG, "getUserNotifications success data = $data")
                        if (data.isEmpty()) {
                            return emptyList()
                        }
                        data.forEach { item ->
                            item.notificationType = NotificationMsgData.NotificationType.User.value
                            item.notifyIdWithType =
                                item.notificationType.toString() + "-" + item.notifyId + "-" + DataBaseManager.getInstance()
                                    .getUserTableName()
                            item.dataBaseName = DataBaseManager.getInstance().getUserTableName()
                        }
                        return data
                    }
                } else {
                    Logger.d(
                        TAG,
                        "getUserNotifications result error success = ${response.success}, code = ${response.code}, message = ${response.message}"
                    )
                }
            } catch (e: Exception) {
                Logger.e(TAG, "getUserNotifications end NetworkError info: ", e)
                return emptyList()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "getUserNotifications error info:", e)
        }
        return emptyList()
    }

    /**
     * Reports the given notification ids to the server, using type 2 for user tasks and 1
     * otherwise. It returns Error when preparation fails, NetworkError when the call or the
     * response parsing fails, Failure with the server code on rejection, and Success otherwise.
     */
    suspend fun upSystemAwardNotifications(notifyIdList: ArrayList<Long>, isUserTask: Boolean): UpResult {
        Logger.d(TAG, "upSystemAwardNotifications start")
        val response: ResponseMsg
        try {
            val userProfile: UserProfile = BaseLoginPresenter.getUserProfile()
            val api = retrofitManager.create(NotificationApi::class.java)
            val dataMap: MutableMap<String?, Any> = HashMap()
            // Converted with toLong, and this same value is part of the JSON the signature is
            // computed over.
            dataMap["userId"] = userProfile.userServerId.toLong()
            dataMap["type"] = if (isUserTask) 2 else 1
            val gson = Gson()
            // the signature covers the parameters without the id list
            val paraWithoutNeed = gson.toJson(dataMap)
            // The headers are signed over the JSON serialized before notifyIdList is added, so the
            // list must stay added after this call while the body sent carries both.
            val headerMap = RequestSigner.buildSignedHeaders(
                2,
                paraWithoutNeed,
                BaseLoginPresenter.getUserProfile().salt,
                BaseLoginPresenter.getUserProfile().userServerId
            )
            dataMap["notifyIdList"] = notifyIdList
            val paraWithNeed = gson.toJson(dataMap)
            // The body is the full JSON, including notifyIdList, sent with a UTF-8 JSON media
            // type.
            val requestBody = paraWithNeed.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            try {
                // userId is added to the signed header map after signing, as in the other methods.
                headerMap["userId"] = userProfile.userServerId
                response = api.upSystemAwardNotifications(requestBody, headerMap)
            } catch (e: Exception) {
                Logger.e(TAG, "upSystemAwardNotifications end NetworkError info: ", e)
                return UpResult.NetworkError
            }
        } catch (e: Exception) {
            // Exceptions before or during signing map to Error, keeping them apart from the
            // NetworkError that the call's own failure returns.
            Logger.e(TAG, "upSystemAwardNotifications error info:", e)
            return UpResult.Error
        }
        // response is read outside the first try because every catch above returns, so the value
        // is certainly assigned when execution reaches here.
        try {
            if (response.success && response.code == "1") {
                Logger.d(TAG, "upSystemAwardNotifications success")
                if (isUserTask) {
                    // For user tasks, the first element of the data list is read as a map. A
                    // "result" of false turns an accepted response into Failure carrying code "1";
                    // a missing list or entry leaves the outcome as Success.
                    val data = (response.data as? List<*>)?.firstOrNull() as Map<*, *>?
                    if (data?.get("result") == false) {
                        return UpResult.Failure(response.code)
                    }
                }
                return UpResult.Success
            } else {
                Logger.d(
                    TAG,
                    "upSystemAwardNotifications result error success = ${response.success}, code = ${response.code}, message = ${response.message}"
                )
                return UpResult.Failure(response.code)
            }
        } catch (e: Exception) {
            // A cast failure while reading the payload, such as a first element that is not a map,
            // also ends here as NetworkError.
            Logger.e(TAG, "upSystemAwardNotifications end NetworkError info: ", e)
            return UpResult.NetworkError
        }
    }

    /**
     * Returns the reward notifications as a Triple of (readStatus 1, recent readStatus 2, earlier
     * readStatus 2). An empty Triple comes back on a null or empty payload, a rejected response,
     * or any exception.
     */
    suspend fun getSystemAwardNotifications(): Triple<List<NotificationData>, List<NotificationData>, List<NotificationData>> {
        Logger.d(TAG, "getSystemAwardNotifications start==================================")
        try {
            val userProfile: UserProfile = BaseLoginPresenter.getUserProfile()
            val api = retrofitManager.create(NotificationApi::class.java)
            val dataMap: MutableMap<String?, Any> = HashMap()
            dataMap["userId"] = userProfile.userServerId
            val result = RequestSigner.buildSignedRequest(2, dataMap, userProfile.salt, userProfile.userServerId)
            try {
                val map = result.second
                map["userId"] = userProfile.userServerId
                val response: ResponseMsg = api.getSystemAwardNotifications(result.first, map)
                if (response.success && response.code == "1") {
                    Logger.d(TAG, "getSystemAwardNotifications success")
                    val data = response.data as List<NotificationData>?
                    if (data.isNullOrEmpty()) {
                        return Triple(emptyList(), emptyList(), emptyList())
                    }
                    Logger.d(TAG, "getSystemAwardNotifications success data.size = ${data.size}")
                    // A null database result becomes an empty set, so every fetched reward is then
                    // kept.
                    val localNotifyIds =
                        DataBaseManager.getInstance().getNotificationDataAllForSystemReward()?.map { it.notifyId }?.toSet()
                            ?: setOf()
                    // only keep rewards that are not stored locally yet
                    val filteredData = data.filter {
                        !localNotifyIds.contains(it.notifyId)
                    }.toMutableList()
                    filteredData.forEach { item ->
                        item.notificationType = NotificationMsgData.NotificationType.SystemReward.value
                        item.notifyIdWithType =
                            item.notificationType.toString() + "-" + item.notifyId + "-" + DataBaseManager.getInstance()
                                .getUserTableName()
                        item.dataBaseName = DataBaseManager.getInstance().getUserTableName()
                    }
                    Logger.d(TAG, "getSystemAwardNotifications success data = $filteredData")

                    val undoList = mutableListOf<NotificationData>()
                    val newList = mutableListOf<NotificationData>()
                    val oldList = mutableListOf<NotificationData>()

                    // Records with readStatus 2 are split by createdTime and get a matching
                    // timeType; readStatus 1 records go to undoList; any other status lands in
                    // none of the lists.
                    filteredData.forEach { item ->
                        if (item.readStatus == 2) {
                            if (NotificationDateUtils.isEarlier(item.createdTime)) {
                                item.timeType = NotificationMsgData.TimeType.Earlier
                                oldList.add(item)
                            } else {
                                item.timeType = NotificationMsgData.TimeType.Recent
                                newList.add(item)
                            }
                        } else if (item.readStatus == 1) {
                            undoList.add(item)
                        }
                    }

                    if (newList.isNotEmpty() || oldList.isNotEmpty()) {
                        // Only readStatus 2 records are saved. undoList records are never stored,
                        // so they pass the local filter again on the next call if the server still
                        // returns them.
                        DataBaseManager.getInstance().addNotificationDataAll(oldList + newList)
                    }
                    return Triple(undoList, newList, oldList)
                } else {
                    Logger.d(
                        TAG,
                        "getSystemAwardNotifications result error success = ${response.success}, code = ${response.code}, message = ${response.message}"
                    )
                }
            } catch (e: Exception) {
                // Database reads and writes are inside this try as well, so their exceptions are
                // logged under the network message and also give an empty Triple.
                Logger.e(TAG, "getSystemAwardNotifications end NetworkError info: ", e)
                return Triple(emptyList(), emptyList(), emptyList())
            }
        } catch (e: Exception) {
            Logger.e(TAG, "getSystemAwardNotifications error info:", e)
        }
        // Reached after a rejected response or an exception caught by the outer block.
        return Triple(emptyList(), emptyList(), emptyList())
    }
}

/**
 * The single log tag shared by every Logger call in this file.
 */
private const val TAG = "mirror"
