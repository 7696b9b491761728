/*
 * Keeps a like flag and a favorite count for each post as Compose state, keyed by the post id as a
 * string, and sends like or unlike requests to the community service. The PostBean overload
 * changes the shared flag and count first, sends the request on the IO dispatcher, and reverts
 * both when sending throws; the other overload only sends. retrofitManager has to be assigned
 * before any request is made. CountFormatter turns counts into short K or M strings.
 */
package com.melritor.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.melritor.http.SignedRequestBuilder
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.CommunityService
import com.gardebex.free_diy.view.AndroidLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.floor

class PostLikeOrUnLike {

    /**
     * If this is still unassigned, reading it throws inside the try in sendLike, so the request
     * counts as failed.
     */
    lateinit var retrofitManager: RepositoryManager
    /**
     * Entries are created on first lookup and never removed, so one state object serves every
     * reader of a post.
     */
    val likeStates = LinkedHashMap<String, MutableState<Boolean>>()
    val favoriteCounts = LinkedHashMap<String, MutableState<Long>>()

    init {
        AndroidLogger.queueLogAlt("PostLikeOrUnLike init  =========================")
    }

    suspend fun likePostOrUnlikePost(
        userInfo: UserProfile,
        type: Int,
        postId: Long,
        postUrl: String?,
        creatorId: Long?,
    ) {
        // The send result is dropped, and no shared flag or count is touched here.
        sendLike(userInfo, type, postId, postUrl, creatorId)
    }

    // Sends the request; returns false when it fails. Failures are logged.
    private suspend fun sendLike(
        userInfo: UserProfile,
        type: Int,
        postId: Long,
        postUrl: String?,
        creatorId: Long?,
    ): Boolean {
        return try {
            // A null postUrl or creatorId is sent as the text "null".
            val params = mapOf(
                "userId" to userInfo.userServerId,
                "type" to type.toString(),
                "postId" to postId.toString(),
                "postUrl" to postUrl.toString(),
                "creatorId" to creatorId.toString(),
                "userAvatar" to DataBaseManager.getInstance().getUserHead(),
                "nickName" to DataBaseManager.getInstance().getUserName()
            )
            val apiService = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            val pair = SignedRequestBuilder.buildBody(2, params, userInfo.salt, userInfo.userServerId)
            val res: ResponseMsg<Any> = apiService.like(
                body = pair.first,
                headers = pair.second.apply {
                    put("userId", userInfo.userServerId)
                }
            )
            AndroidLogger.logTagged("zjx", "likePostOrUnlikePost thread ${Thread.currentThread()} code:${res.code}")
            // Any response counts as sent, whatever res.code holds; only an exception gives false.
            true
        } catch (e: Exception) {
            AndroidLogger.logException("zjx", "likePostOrUnlikePost error", e)
            false
        }
    }

    fun favoritesCountState(postBean: PostBean): MutableState<Long> {
        val postId = postBean.postId.toString()
        val favoritesCount = postBean.favoritesCount

        // The first PostBean seen for a post seeds the count, and later beans with other counts do
        // not change it.
        var state = favoriteCounts[postId]
        if (state == null) {
            state = mutableLongStateOf(favoritesCount)
            favoriteCounts[postId] = state
        }
        return state
    }

    fun likeState(postId: Long): MutableState<Boolean> {
        val postId = postId.toString()

        var state = likeStates[postId]
        if (state == null) {
            state = mutableStateOf(false)
            likeStates[postId] = state
        }
        return state
    }

    suspend fun likePostOrUnlikePost(type: Int, postBean: PostBean, postUrl: String) {
        val postId = postBean.postId
        // Nothing to send without a logged-in profile
        val profile = BaseLoginPresenter.getCachedProfile() ?: return
        // The shared flag and count move at once (type 1 like, 2 unlike), so every reader of the post shows it.
        val liked = likeState(postId)
        // Repeating the current action, such as liking a post already marked liked, leaves the
        // flag and count alone but still sends the request.
        val changed = liked.value != (type == 1)
        if (changed) {
            liked.value = type == 1
            favoritesCountState(postBean).value += if (type == 1) 1 else -1
        }

        val sent = withContext(Dispatchers.IO) {
            sendLike(profile, type, postId, postUrl, postBean.creatorId)
        }
        // Undo the shared flag and count when the request did not go through.
        if (!sent && changed) {
            // For example, a count of 5 goes to 6 on a like and back to 5 if the send fails.
            liked.value = type != 1
            favoritesCountState(postBean).value -= if (type == 1) 1 else -1
        }
    }

    object CountFormatter {
        fun format(count: Long): String {
            return when {
                count <= 0 -> "0"
                count <= 9999 -> "$count"
                count < 1_000_000 -> {
                    // One decimal is kept by flooring: 12345 gives 123.45, which floors to 123, so
                    // the result is "12.3K"; 10000 prints as "10.0K".
                    val formatted = floor(count / 1000.0 * 10) / 10
                    "${formatted}K"
                }
                else -> {
                    // For example, 2,560,000 gives 25.6, which floors to 25, so the result is
                    // "2.5M".
                    val formatted = floor(count / 1_000_000.0 * 10) / 10
                    "${formatted}M"
                }
            }
        }
    }
}
