/*
 * Holds the Compose state behind the create, studio and community screens, and the coroutine entry
 * points that fill it. The public suspend loaders switch to Dispatchers.IO and hand the shared
 * lists, page counters and status maps to loader functions. The UI-facing methods launch in
 * viewModelScope and report progress through DataLoadStatus states. The delete and reset overrides
 * keep artWorks and deletedArtWorks in step with the base class. updateUserInfo clears the
 * per-user state when the stored user id is "visitor". The lateinit collaborators must be assigned
 * before onDataStartLoad, isUserUploadInfo or that visitor reset runs, or the first access throws
 * UninitializedPropertyAccessException.
 */
package com.melritor.viewModel

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.community_data.CommunityUserInfo
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityArtwork
import com.melritor.dao.table.PostBean
import com.melritor.dao.table.UserLuminary
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.model.BlackUserModel
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.tools.CommunityUserApi
import com.melritor.ui.activity.BaseLoginActivity
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.PagedState
import com.melritor.dao.table.CommunityUser
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.PostStateList
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TimeSource
import kotlinx.coroutines.CoroutineScope
import com.melritor.viewModel.studioLikeDataLoad as loadStudioLike
import com.melritor.viewModel.studioPostDataLoad as loadStudioPost
import com.melritor.viewModel.loadCommunityData as loadCommunityPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.LinkedHashMap

class CreateViewModel : CreateXmlFunViewModel() {

    var isLoaded = false
    /**
     * Used by isUserUploadInfo to upload the head file and the profile; must be set before that
     * call.
     */
    lateinit var userUpload: CommunityUserApi
    /**
     * Used by onDataStartLoad to fetch the blacklist, and its list is cleared on the visitor reset
     * in updateUserInfo.
     */
    lateinit var blackUserModel: BlackUserModel
    lateinit var postLikeOrUnLike: PostLikeOrUnLike

    val artWorks = mutableStateListOf<ArtWork>()
    val deletedArtWorks = mutableStateListOf<ArtWork>()

    val forYouData = PostStateList(4)
    val mostLikeMonthData = PostStateList(3)

    val mostLikeAllData = PostStateList(1)
    val mostLikeWeekData = PostStateList(2)
    val studioLikePageData = PostStateList(-1)
    /**
     * apply sets pageSize on the instance before it is stored, so the first studio post load
     * already uses 100.
     */
    val studioPostPageData = PostStateList(-1).apply { pageSize = 100 }
    /**
     * Followed users, paged separately from the post lists; its items are cleared on the visitor
     * reset.
     */
    val followData = PagedState<CommunityUser>(mutableStateListOf())


    val userInfoState = mutableStateOf(CommunityUserInfo())

    val forYouPage = mutableIntStateOf(0)
    val studioPostPage = mutableIntStateOf(0)
    val studioLikePage = mutableIntStateOf(0)

    /**
     * Cleared together with dataStates when updateUserInfo finds a visitor id.
     */
    val loadStates = mutableStateMapOf<String, Any>()
    val dataStates = mutableStateMapOf<String, Any>()
    val extraInfoMap = LinkedHashMap<String, Any>()
    val extraInfoList = ArrayList<Any>()
    val communityPage = mutableIntStateOf(0)
    /**
     * Private and cleared only by the visitor reset in updateUserInfo.
     */
    private val userCache = LinkedHashMap<String, Any>()


    /**
     * Rebuilt from the database by loadCanNotPublishData and keyed by artwork path, so a later row
     * with the same path replaces an earlier one.
     */
    val communityArtworks = LinkedHashMap<String, CommunityArtwork>()
    val canNotPublishPaths = LinkedHashMap<String, Boolean>()

    val luminaryMap = mutableStateMapOf<String, UserLuminary>()
    val isLuminary = mutableStateOf(false)

    val isOrigin = mutableStateOf(false)

    // pages 0 and 1 share one load status
    val pageLoadStatus = run {
        val progressStatus = mutableStateOf(DataLoadStatus.UN_INIT)
        // Keys 2 and 3 match the branches of loadStudioData; any other page number finds no entry
        // there and loads nothing.
        mutableMapOf<Int, MutableState<DataLoadStatus>>(
            0 to progressStatus,
            1 to progressStatus,
            3 to mutableStateOf(DataLoadStatus.UN_INIT),
            2 to mutableStateOf(DataLoadStatus.UN_INIT),
        )
    }

    val localCache = mutableMapOf<String, MutableIntState>()

    val readyFlow = MutableStateFlow(true)

    /**
     * Load status of each community tab: "0" for you, "2" following, and the three most-liked
     * tabs under their keys.
     */
    val pendingRequests = mutableMapOf<String, MutableState<DataLoadStatus>>(
        "0" to mutableStateOf(DataLoadStatus.UN_INIT),
        "2" to mutableStateOf(DataLoadStatus.UN_INIT),
        MOST_LIKE_TAB_KEY to mutableStateOf(DataLoadStatus.UN_INIT),
        MOST_LIKE_WEEK_TAB_KEY to mutableStateOf(DataLoadStatus.UN_INIT),
        MOST_LIKE_MONTH_TAB_KEY to mutableStateOf(DataLoadStatus.UN_INIT),
    )

    /**
     * Own posts still under review (status 1 or 3), checked again by the periodic sync.
     */
    val pendingList = mutableListOf<PostBean>()

    /**
     * Ids of own posts reported as violating, keyed by post id.
     */
    val postStates = mutableStateMapOf<String, Boolean>()

    /**
     * Whether the create screen was built in dark mode.
     */
    var initialized = false

    /**
     * Matches by path rather than by object, and removes only the first match. With isWriting
     * false it searches deletedArtWorks; with isWriting true it searches artWorks.
     */
    private fun checkAndRemove(artWork: ArtWork, isWriting: Boolean) {
        if (!isWriting) {
            deletedArtWorks.find {
                it.path == artWork.path
            }?.let {
                deletedArtWorks.remove(it)
            }
        } else {
            artWorks.find {
                it.path == artWork.path
            }?.let {
                artWorks.remove(it)
            }
        }
    }

    /**
     * Runs the most-liked loader on the IO dispatcher, so callers on the main thread are not
     * blocked; the loader's result is returned unchanged.
     */
    suspend fun mostLikeDataLoad(
        userIfoData: UserProfile?,
        postLists: PostStateList,
        mostLikeType: Long,
        forceRefresh: Boolean,
    ) = withContext(Dispatchers.IO) {
        loadMostLikeDataPosts(
            forceRefresh,
            postLists,
            userIfoData,
            mostLikeType
        )
    }

    /**
     * Reads the network time once, so the background onDataStartLoad(time) and DataStartLoadResult
     * work from the same time. The launched job is not awaited. The blacklist is then fetched and
     * observed, and the returned Boolean comes only from DataStartLoadResult.run.
     */
    suspend fun onDataStartLoad(scope: CoroutineScope): Boolean {
        val time = TimeSource.getInstance().getNetTime()
        scope.launch(Dispatchers.IO) {
            onDataStartLoad(time)
        }
        blackUserModel.getBlackUserList()
        observeBlackUserList()
        return scope.async(Dispatchers.IO) {
            DataStartLoadResult(time, this@CreateViewModel).run()
        }.await()
    }

    private fun observeBlackUserList() {
        // Collection lives as long as viewModelScope, and each call to onDataStartLoad starts one
        // more collector.
        viewModelScope.launch {
            collectBlackUserList()
        }
    }

    @LogBeforeEvent
    fun destroyInProgressAndComplete() {
        mCache.remove("create_complete")
        mCache.remove("create_in_progress")
        mCache.remove("create_following_id")
        mCache.remove("create_follower_id")
        mCache.remove("create_user_luminary")
        mCache.remove("create_can_publish_id")
        mCache.remove("create_other_community_id")
        mCache.remove("create_dark_mode")
    }

    override fun diyColorDelete(artWork: ArtWork, isWriting: Boolean, context: Context) {
        // The base deletion runs first, and the local list is trimmed after it.
        super.diyColorDelete(artWork, isWriting, context)
        checkAndRemove(artWork, isWriting)
    }

    override fun diyColorReset(artWork: ArtWork, context: Context, isWriting: Boolean) {
        super.diyColorReset(artWork, context, isWriting)
        // While writing, only a global_change event is posted and neither list changes. Otherwise
        // the artwork moves from deletedArtWorks to index 0 of artWorks, so it shows first.
        if (isWriting) {
            MiscUtils.postEvent("global_change", null, EventBusManager.instance)
        }
        else {
            deletedArtWorks.remove(artWork)
            artWorks.add(0, artWork)
        }
    }

    @LogBeforeEvent
    suspend fun forYouDataLoad(
        userProfile: UserProfile?,
        isLoadMore: Boolean,
        isRefresh: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        loadForYouData(
            isLoadMore,
            isRefresh,
            userProfile
        )
    }


    @LogBeforeEvent
    suspend fun followDataLoad(
        userProfile: UserProfile,
        forceRefresh: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        loadFollowData(
            userProfile,
            forceRefresh
        )
    }

    /**
     * Returns the current snapshot; updateFollowingCount builds a new value instead of changing
     * this one.
     */
    fun getUserInfo(): CommunityUserInfo {
        return userInfoState.value
    }

    @LogBeforeEvent
    suspend fun studioPostDataLoad(
        userProfile: UserProfile,
        forceRefresh: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        loadStudioPost(
            userProfile,
            forceRefresh
        )
    }

    @LogBeforeEvent
    suspend fun studioLikeDataLoad(
        userProfile: UserProfile,
        forceRefresh: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        loadStudioLike(
            userProfile,
            forceRefresh
        )
    }

    @LogBeforeEvent
    suspend fun diyImageDataLoad(copy: Boolean) {
        withContext(Dispatchers.IO) {
            loadDiyImages(copy)
        }
    }

    override fun updateUserInfo(
        userInfoFromType: Int,
        userName: String,
        userHead: String,
    ) {
        // Set before the branch, so it changes for every userInfoFromType, including values the
        // when does not handle.
        avatarState.value = DataBaseManager.getInstance().userTableName
        when (userInfoFromType) {
            3 -> {
                // With no cached profile the whole function returns here, so the visitor reset
                // below is skipped as well.
                val user = BaseLoginPresenter.getCachedProfile() ?: return
                // The network time is stored as lastUserHeadModifierTime before the upload task
                // starts, whether or not the task succeeds.
                val time = TimeSource.getInstance().getNetTime()
                val dateBaseUserCommunityProperty =
                    DataBaseManager.getInstance().userCommunityProperty

                val lastUserNameModifierTime =
                    dateBaseUserCommunityProperty.lastUserNameModifierTime

                val head = DataBaseManager.getInstance().userHead
                AppLogger.i("zjx", "netWorkTime $time  NameLastTime = $lastUserNameModifierTime head $head")
                dateBaseUserCommunityProperty.lastUserHeadModifierTime = time
                viewModelScope.launch(Dispatchers.IO) {
                    // with puts the task in scope, so its run is called with the launch coroutine
                    // as receiver and runs on the IO dispatcher.
                    with(RefreshUserHeadTask(userHead, this@CreateViewModel, user, dateBaseUserCommunityProperty, userName)) {
                        this@launch.run()
                    }
                }
            }

            // Types 1 and 2 share one path: name time stamp first, then RefreshUserInfoTask, which
            // also receives the type.
            1,
            2 -> {
                val user = BaseLoginPresenter.getCachedProfile() ?: return
                val time = TimeSource.getInstance().getNetTime()
                val dateBaseUserCommunityProperty =
                    DataBaseManager.getInstance().userCommunityProperty

                val lastUserNameModifierTime =
                    dateBaseUserCommunityProperty.lastUserNameModifierTime

                val nickName = DataBaseManager.getInstance().userName
                AppLogger.i("zjx", "netWorkTime $time  NameLastTime = $lastUserNameModifierTime nickName $nickName")
                // The network time is written to lastUserNameModifierTime before the task runs,
                // and the earlier value read above is only logged.
                dateBaseUserCommunityProperty.lastUserNameModifierTime = time
                viewModelScope.launch(Dispatchers.IO) {
                    with(RefreshUserInfoTask(userName, this@CreateViewModel, user, userInfoFromType, dateBaseUserCommunityProperty)) {
                        this@launch.run()
                    }
                }

            }

            4 -> {
                // Without a cached profile this shows the login prompt string; with a profile it
                // uses BaseLoginActivity.getUserName2.
                userHeadState.value =
                    if (BaseLoginPresenter.getCachedProfile() == null) MyApp.getContext().getString(StringResources.my_artwork_has_login_msg) else BaseLoginActivity.getUserName2()
                userNameState.value = getCurrentUserHead()
                AppLogger.i(
                    "zjx",
                    "mUserName = ${userHeadState.value} ,mUserHeadInfo = ${userNameState.value}"
                )
            }
        }
        // Runs after every branch that did not return early. A visitor id resets page counters,
        // the luminary and origin flags, list items, the counts, the caches, the blacklist and the
        // like states.
        val userId = DataBaseManager.getInstance().userTableNameId
        if (userId == "visitor") {
            studioPostPage.intValue = 0
            studioLikePage.intValue = 0
            isOrigin.value = false
            isLuminary.value = false
            studioPostPageData.items.clear()
            studioLikePageData.items.clear()
            followData.items.clear()
            userInfoState.value = CommunityUserInfo()
            dataStates.clear()
            loadStates.clear()
            blackUserModel.blackUserList.clear()
            postLikeOrUnLike.likeStates.clear()
            userCache.clear()
        }
    }

    fun delPost(postBean: PostBean) {
        // Loading is switched on before the coroutine starts and switched off inside it, after the
        // login-guarded delete block returns.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            runCatchingActionWithLogin(15) {
                deletePublishedPost(it, postBean)
            }
            setLoading(false)
        }
    }

    fun isUserUploadInfo(isNewUserLogin: Boolean) {
        val userCommunityProperty = DataBaseManager.getInstance().userCommunityProperty
        // 已经保存过用户信息了
        if (userCommunityProperty.isUserInfoUpload) return
        val user = BaseLoginPresenter.getCachedProfile() ?: return
        AppLogger.i("zjx", "onDataStartLoad saveUserInfo")
        viewModelScope.launch(Dispatchers.IO) {
            val head = userUpload.uploadUserHeadFile()
            val name = DataBaseManager.getInstance().userName
            // The flag, the saved property and the stored head change only when uploadUserInfo
            // returns true; a failed upload leaves the flag unset, so the next call retries.
            if (userUpload.uploadUserInfo(user, 1, name.orEmpty(), head)) {
                userCommunityProperty.isUserInfoUpload = true
                DataBaseManager.getInstance().saveUserCommunityProperty()
                DataBaseManager.getInstance().updateUserHead(head)
                userNameState.value = getCurrentUserHead()
            }
            // A new login triggers onDataStartLoad with this coroutine's scope, whether or not the
            // upload succeeded.
            if (isNewUserLogin) {
                onDataStartLoad(this)
            }
        }
    }

    fun loadCommunityData(dataCount: Int, loadType: Int, isLoading: Boolean) {
        // Runs the imported loadCommunityData in viewModelScope; the call returns before loading
        // finishes.
        viewModelScope.launch {
            loadCommunityPage(dataCount, loadType, isLoading)
        }
    }

    fun updateFollowingCount(isFollowing: Boolean) {
        val userInfo = getUserInfo()
        // Following adds one. Unfollowing subtracts one but stops at zero, so a count of 0 stays 0
        // instead of becoming -1.
        val followingCount = if (isFollowing) {
            userInfo.followingCount + 1
        } else {
            var tempFollowing = userInfo.followingCount - 1
            if (tempFollowing < 0) {
                tempFollowing = 0
            }
            tempFollowing
        }
        // Assigning a new instance to the state lets readers of userInfoState see the new count;
        // userId, followersCount and loveCount are copied over.
        userInfoState.value = CommunityUserInfo(
            userInfo.userId,
            followingCount,
            userInfo.followersCount,
            userInfo.loveCount,
        )
    }

    fun loadStudioData(currentPage: Int, forceRefresh: Boolean) {
        AppLogger.i("zjx", "loadStudioData = $currentPage forceRefresh $forceRefresh")
        viewModelScope.launch {
            // Pages without an entry in pageLoadStatus are ignored.
            val state = pageLoadStatus[currentPage] ?: return@launch
            // Pages 0 and 1 load local DIY images with copy false. Pages 2 and 3 go through the
            // login-and-toast wrapper, which gets a current item count and forceRefresh along with
            // the loader.
            when (currentPage) {
                0, 1 -> state.runCatchingAction(8) {
                    diyImageDataLoad(false)
                }

                3 -> state.runCatchingActionWithLoginShowToast(6, studioPostPageData.items.size, forceRefresh) {
                    studioLikeDataLoad(it, forceRefresh)
                }

                2 -> state.runCatchingActionWithLoginShowToast(7, studioLikePageData.items.size, forceRefresh) {
                    studioPostDataLoad(it, forceRefresh)
                }
            }
        }
    }

    @LogBeforeEvent
    @WorkerThread
    fun loadCanNotPublishData() {
        // Clearing both maps before refilling drops paths that are no longer in the database.
        val allCommunityArtwork = DataBaseManager.getInstance().loadAllCommunityArtwork()
        communityArtworks.clear()
        canNotPublishPaths.clear()
        for (communityArtwork in allCommunityArtwork) {
            communityArtworks[communityArtwork.path] = communityArtwork
            // Only rows with type 1 are marked, and always with false, so membership in
            // canNotPublishPaths matters more than its value.
            if (communityArtwork.type == 1) {
                canNotPublishPaths[communityArtwork.path] = false
            }
        }
    }

    companion object CreateViewModelUtils {
        const val MOST_LIKE_TAB_KEY = "1_0"
        const val MOST_LIKE_WEEK_TAB_KEY = "1_1"
        const val MOST_LIKE_MONTH_TAB_KEY = "1_2"

        /**
         * Lives in the companion, so it is shared by every instance of this ViewModel, and entries
         * are never removed.
         */
        private val stateCache = mutableMapOf<String, MutableState<String>>()

        fun recordDailyActive() {
            val dateBaseUserCommunityProperty =
                DataBaseManager.getInstance().userCommunityProperty
            val lastTime = dateBaseUserCommunityProperty.activeAnalyticsTime
            val currentTime = TimeSource.getInstance().getNetTime()
            // Logs com_active only when the gap is greater than 86400000: last 1000 and now
            // 86401001 give 86400001, so it logs and stores the new time; a gap of exactly
            // 86400000 does not. A stored time of 0 makes the first call log.
            if ((currentTime - lastTime) > 86400000) {
                Analytics.logEvent("com_active")
                dateBaseUserCommunityProperty.activeAnalyticsTime = currentTime
                DataBaseManager.getInstance().saveUserCommunityProperty()
            }
        }

        fun markPathChanged(path: String) {
            // Does nothing unless getOrCreateState was called for this path. Each call appends one
            // more "#", so "a.png" becomes "a.png#" and then "a.png##", and every reader sees a
            // new value.
            stateCache[path]?.let {
                it.value = it.value + "#" // 改变值，触发刷新
                AppLogger.i("zjx", "value ${it.value}")
            }
        }

        /**
         * A new state starts with the path itself as its value, and later calls with the same path
         * return that same state.
         */
        fun getOrCreateState(path: String): MutableState<String> = stateCache.getOrPut(path) {
            mutableStateOf(path)
        }

        fun getCurrentUserHead(): String {
            // Returns an empty string when no profile is cached or when the stored head is null.
            BaseLoginPresenter.getCachedProfile() ?: return ""
            return DataBaseManager.getInstance().userHead ?: ""
        }
    }
}
