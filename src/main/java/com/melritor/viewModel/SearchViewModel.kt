/*
 * Search text, recent tags and results all live in Compose state for the screen to read.
 * search(keyword) records the tag and swaps in a fresh SearchState, and the result pages then call
 * search(type) to fill that state. A load that finishes after a newer search started is thrown
 * away, by comparing instances. Saved tags go to shared preferences on each change and are read
 * back when the model is built.
 */
package com.melritor.viewModel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melritor.MyApp
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.http.SignedRequestBuilder
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.community_search.SearchStatus
import com.gardebex.free_diy.view.CommunityService
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.AndroidLogger
import kotlinx.coroutines.withContext

/**
 * Community search: the text field, recent tags (kept in shared preferences, newest first), and one
 * search at a time whose pictures (type 0) and users (type 1) load separately.
 */
class SearchViewModel : BaseFollowViewModel() {

    /**
     * One recent tag, wrapped so it can sit in the history list.
     */
    data class SearchHistory(val tag: String)

    /**
     * One search run: id is its start time in milliseconds, or -1 before any search. A new
     * instance per search gives each run its own statuses and lists, so stale loads can be told
     * apart by identity.
     */
    class SearchState(
        val id: Long = -1L,
        val keyword: String = "",
        val status: MutableState<SearchStatus> = mutableStateOf(SearchStatus.Prepare),
        val userStatus: MutableState<SearchStatus> = mutableStateOf(SearchStatus.Prepare),
        val posts: SnapshotStateList<PostBean> = mutableStateListOf(),
        val users: SnapshotStateList<CommunityUser> = mutableStateListOf(),
    )

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var likeOrUnLike: PostLikeOrUnLike
    val searchText = mutableStateOf(TextFieldValue())
    val isShowResult = mutableStateOf(false)
    val isClearFocus = mutableStateOf(false)
    val searchHistory = mutableStateListOf<SearchHistory>()
    val searchState = mutableStateOf(SearchState())
    /**
     * True once any search has started, since the id then holds a clock time rather than -1.
     */
    val hasResult: Boolean
        get() = searchState.value.id != -1L

    /**
     * The private "community_search" file; its "history" key holds the tags as a JSON array,
     * newest first.
     */
    private fun prefs() = MyApp.getContext().getSharedPreferences("community_search", Context.MODE_PRIVATE)

    /**
     * History is read at construction, so recent tags show before the first search.
     */
    init {
        loadSearchHistory()
    }

    private fun loadSearchHistory() {
        // With nothing saved, the list stays empty.
        val json = prefs().getString("history", null) ?: return
        val tags: List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type) ?: return
        // Cleared first so the list matches the stored order exactly.
        searchHistory.clear()
        tags.forEach { searchHistory.add(SearchHistory(it)) }
    }

    private fun saveSearchHistory() {
        // Only the tag strings are stored, in list order; apply writes in the background.
        prefs().edit().putString("history", Gson().toJson(searchHistory.map { it.tag })).apply()
    }

    fun clearHistory() {
        searchHistory.clear()
        saveSearchHistory()
    }

    /** Starts a new search for [keyword]: both result pages go back to Prepare and load on show. */
    fun search(keyword: String) {
        // Surrounding spaces are dropped, so "  cat " is saved and searched as "cat"; blank input
        // changes nothing.
        val tag = keyword.trim()
        if (tag.isEmpty()) return
        // A repeated tag moves to the front: history [dog, cat] plus "cat" becomes [cat, dog].
        searchHistory.removeAll { it.tag == tag }
        searchHistory.add(0, SearchHistory(tag))
        // At most 20 tags; the oldest fall off the end.
        while (searchHistory.size > 20) searchHistory.removeAt(searchHistory.size - 1)
        saveSearchHistory()
        searchState.value = SearchState(System.currentTimeMillis(), tag)
        isClearFocus.value = true
        isShowResult.value = true
    }

    /** Loads the current search's pictures (type 0) or users (type 1). */
    suspend fun search(type: Int) {
        // The state is captured once so the result can be checked against whatever search is
        // current when loading ends.
        val state = searchState.value
        if (state.id == -1L) return
        // Type 0 uses the pictures status; any other value uses the users status.
        val status = if (type == 0) state.status else state.userStatus
        status.value = SearchStatus.Prepare
        val result = runCatching {
            withContext(CoroutineContextProvider.io) {
                val profile = BaseLoginPresenter.getCachedProfile()
                // Without a cached profile the request goes out as user "0" with a null salt.
                val userId = profile?.userServerId ?: "0"
                val request = SignedRequestBuilder.build(2, mapOf("userId" to userId, "keyword" to state.keyword), profile?.salt, userId)
                // The second half of the built request is a mutable header map; userId is added to
                // it.
                val headers = request.second.apply { put("userId", userId) }
                val api = retrofitManager.obtainRetrofitService(CommunityService::class.java)
                if (type == 0) {
                    val msg = api.searchPosts(request.first, headers)
                    // Both the success flag and code "1" are required; anything else throws, which
                    // ends in Error.
                    if (!msg.success || msg.code != "1") throw IllegalStateException("searchPosts ${msg.code}:${msg.message}")
                    // Null data counts as empty; posts whose creator is in the blocked-user map
                    // are dropped, with the id turned to a string to match the map keys.
                    msg.data.orEmpty().filter { !mBlackUserModel.blackUserMap.containsKey(it.creatorId.toString()) }
                } else {
                    val msg = api.searchUsers(request.first, headers)
                    if (!msg.success || msg.code != "1") throw IllegalStateException("searchUsers ${msg.code}:${msg.message}")
                    msg.data.orEmpty().filter { !mBlackUserModel.blackUserMap.containsKey(it.userId) }
                }
            }
        }
        // A newer search replaced this one while it loaded: its results are dropped.
        if (searchState.value !== state) return
        // An empty result still ends in Success; the list is replaced whole, then the status
        // changes.
        result.onSuccess { list ->
            @Suppress("UNCHECKED_CAST")
            if (type == 0) state.posts.apply { clear(); addAll(list as List<PostBean>) }
            else state.users.apply { clear(); addAll(list as List<CommunityUser>) }
            status.value = SearchStatus.Success
        }.onFailure {
            // Any exception from the block, network or server code, is logged and shown as Error.
            AndroidLogger.log("search $type error $it")
            status.value = SearchStatus.Error
        }
    }
}
