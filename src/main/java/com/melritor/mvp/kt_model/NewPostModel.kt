/*
 * Runs the network calls behind creating a post: fetching the tag library, adding tags, changing a
 * post's tags and publishing a post. Each suspend method reads the cached profile, gets a PostApi
 * service from retrofitManager, signs its parameters with SignedRequestBuilder using the profile's
 * salt and server id, calls the service and turns the reply into a presenter request code. Any
 * exception, including an unassigned retrofitManager, is caught and returned as a network error.
 * The tag library call also saves tags to the database and stores the reply's version under
 * "tag_version", which the next call sends.
 */
package com.melritor.mvp.kt_model

import com.google.gson.Gson
import com.telbelix.vick.mvp.BaseModel
import com.melritor.bean.new_post_data.ResponseMsgTagData
import com.melritor.dao.data.DataBaseManager
import com.melritor.http.SignedRequestBuilder
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.MyApp
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.PostApi
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.TagUsageComparator

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NewPostModel : BaseModel() {
    /**
     * Must be assigned before any method runs; reading it unassigned throws, and that throw is
     * caught and reported as a network error.
     */
    lateinit var retrofitManager: RepositoryManager

    suspend fun getLocalTagLibrary(): Pair<NewPostPresenter.RequestCode, Any> {
        AppLogger.i("mirror", "getLocalTagLibrary start")
        try {
            val userProfile = BaseLoginPresenter.getCachedProfile()
            val iService = retrofitManager.obtainRetrofitService(PostApi::class.java)
            // The stored version changes only after a non-empty tag list is saved, so a failed
            // call or an empty reply leaves it as it was.
            val version = SharedPrefsHelper.getLong(MyApp.getContext(), "tag_version")
            val params = mapOf(
                "userId" to userProfile.userServerId.toLong(),
                "version" to version
            )
            // The first value of the pair is sent as the request body and the second as a mutable
            // map; userId is put into that map only after signing.
            val request = SignedRequestBuilder.buildSignedRequest(2, params, userProfile.salt, userProfile.userServerId)
            val body = request.first
            val rawBody = request.second
            rawBody["userId"] = userProfile.userServerId
            val result = iService.getLocalTags(body = body, map = rawBody)
            AppLogger.i("mirror", "localTagLibrary success")
            if (!result.success) {
                AppLogger.i("mirror", "getLocalTagLibrary end NetworkError code = ${result.code}, msg = ${result.message}")
                return Pair(NewPostPresenter.RequestCode.NetworkError, emptyList<Any>())
            }
            // Null data and an empty tag list both fall through to Success with an empty list, so
            // the caller cannot tell them apart.
            result.data?.let {
                if (it.tags != null && it.tags.isNotEmpty()) {
                    val newVersion = (result.data as ResponseMsgTagData).version
                    for (tag in (result.data as ResponseMsgTagData).tags) {
                        // Every fetched tag is marked as type 0, so a tag named "cat" gets the
                        // combined key "0-cat".
                        tag.tagType = 0
                        tag.tagTypeWithName = tag.tagType.toString() + "-" + tag.tagName
                    }
                    // The list is saved and returned in TagUsageComparator order.
                    val sorted = (result.data as ResponseMsgTagData).tags.sortedWith(TagUsageComparator()).toMutableList()
                    // Saving comes before the version update, so if saving throws, the old version
                    // is kept and the caller gets a network error.
                    DataBaseManager.getInstance().addTagBeanNetworkAll(sorted)
                    SharedPrefsHelper.putLong(MyApp.getContext(), "tag_version", newVersion.toLong())
                    return Pair(NewPostPresenter.RequestCode.Success, sorted)
                }
            }
            return Pair(NewPostPresenter.RequestCode.Success, emptyList<Any>())
        } catch (e: Exception) {
            AppLogger.error("mirror", "getLocalTagLibrary end NetworkError", e)
            return Pair(NewPostPresenter.RequestCode.NetworkError, emptyList<Any>())
        }
    }

    suspend fun addTag(tags: List<String>): Pair<NewPostPresenter.RequestCode, Any> {
        AppLogger.i("mirror", "addTag start")
        try {
            val userProfile = BaseLoginPresenter.getCachedProfile()
            val iService = retrofitManager.obtainRetrofitService(PostApi::class.java)
            val params = mutableMapOf<String, Any>("userId" to userProfile.userServerId)
            val gson = Gson()
            // The signature is built from JSON that holds only userId. tagName is added to params
            // afterwards, so it is in the sent body but not in the signed string. Moving the put
            // above this line would change what gets signed.
            val originParams = gson.toJson(params)
            val body = SignedRequestBuilder.buildSignedMap(2, originParams, userProfile.salt, userProfile.userServerId)
            params["tagName"] = tags
            val result = iService.addTag(
                body = gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                map = body.apply {
                    put("userId", userProfile.userServerId)
                }
            )
            AppLogger.i("mirror", "addTag success")
            if (!result.success) {
                return Pair(NewPostPresenter.RequestCode.NetworkError, emptyList<Any>())
            } else {
                // Server data is passed on only when it is non-empty; null or empty data still
                // counts as Success, with an empty list.
                return if (result.data != null && result.data!!.isNotEmpty()) {
                    Pair(NewPostPresenter.RequestCode.Success, result.data!!)
                } else {
                    Pair(NewPostPresenter.RequestCode.Success, emptyList<Any>())
                }
            }
        } catch (e: Exception) {
            AppLogger.error("mirror", "addTag end NetworkError", e)
            return Pair(NewPostPresenter.RequestCode.NetworkError, emptyList<Any>())
        }
    }

    suspend fun modifyPostTags(id: Long, tags: List<String>): NewPostPresenter.PostRequestCode {
        AppLogger.i("mirror", "modifyPostTags start")
        try {
            val userProfile = BaseLoginPresenter.getCachedProfile()
            val iService = retrofitManager.obtainRetrofitService(PostApi::class.java)
            val params = mutableMapOf<String, Any>(
                "userId" to userProfile.userServerId.toLong(),
                "postId" to id
            )
            val gson = Gson()
            val originParams = gson.toJson(params)
            // As in addTag, the signature covers userId and postId only, and tagName is added to
            // the body after signing.
            val body = SignedRequestBuilder.buildSignedMap(2, originParams, userProfile.salt, userProfile.userServerId)
            params["tagName"] = tags
            val result = iService.modifyTags(
                body = gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                map = body.apply {
                    put("userId", userProfile.userServerId)
                }
            )
            // Both the success flag and code "1" are required; a reply with success true but code
            // "0" is still reported as a network error.
            return if (result.success && result.code == "1") {
                AppLogger.i("mirror", "modifyPostTags success result = $result")
                NewPostPresenter.PostRequestCode.PostSuccess
            } else {
                AppLogger.i("mirror", "modifyPostTags fail result = $result")
                NewPostPresenter.PostRequestCode.PostNetworkError
            }
        } catch (e: Exception) {
            AppLogger.error("mirror", "modifyPostTags end NetworkError", e)
            return NewPostPresenter.PostRequestCode.PostNetworkError
        }
    }

    suspend fun publishPost(
        tags: List<String>,
        fileId: String,
        imageType: Int,
        imageSize: Int
    ): Pair<NewPostPresenter.PostRequestCode, Any?> {
        AppLogger.i("mirror", "publishPost start")
        try {
            val userProfile = BaseLoginPresenter.getCachedProfile()
            val iService = retrofitManager.obtainRetrofitService(PostApi::class.java)
            val params = mutableMapOf<String, Any>(
                "userId" to userProfile.userServerId.toLong(),
                "postUrl" to fileId,
                "imageType" to imageType
            ).apply {
                // A size of 0 or below leaves imageSize out of both the signed JSON and the sent
                // body.
                if (imageSize > 0) {
                    put("imageSize", imageSize)
                }
            }
            val gson = Gson()
            val originParams = gson.toJson(params)
            val body = SignedRequestBuilder.buildSignedMap(2, originParams, userProfile.salt, userProfile.userServerId)
            // Tags are added after signing, so, as in the other calls, they are not part of the
            // signed string.
            params["tagName"] = tags
            val result = iService.publish(
                body = gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                map = body.apply {
                    put("userId", userProfile.userServerId)
                }
            )
            return if (result.success && result.code == "1") {
                AppLogger.i("mirror", "publishPost success result = $result")
                // The caller receives the server's data on success and null on every failure path.
                Pair(NewPostPresenter.PostRequestCode.PostSuccess, result.data)
            } else {
                AppLogger.i("mirror", "publishPost fail result = $result")
                // Only "5150" and "5303" get their own codes; "500" and any other code, null
                // included, become PostNetworkError.
                when (result.code) {
                    "500" -> Pair(NewPostPresenter.PostRequestCode.PostNetworkError, null)
                    "5150" -> Pair(NewPostPresenter.PostRequestCode.PostIllegal, null)
                    "5303" -> Pair(NewPostPresenter.PostRequestCode.PostExceededNumber, null)
                    else -> Pair(NewPostPresenter.PostRequestCode.PostNetworkError, null)
                }
            }
        } catch (e: Exception) {
            AppLogger.error("mirror", "publishPost end NetworkError", e)
            return Pair(NewPostPresenter.PostRequestCode.PostNetworkError, null)
        }
    }
}
