/*
 * Backs a notification screen that shows two paged lists, user notifications and system
 * notifications, each published as a MutableStateFlow of NotificationData with a paired Boolean
 * has-more flow. initViewModelData sorts stored database rows into recent and earlier buckets by a
 * 30-day age test, then loads the first system page and after it the first user page.
 * loadMoreUserMsg and loadMoreNewSystemMsg fetch later pages from a per-list notifyId cursor. Each
 * fetched batch is acknowledged to the model through delete or award-update calls and, on success,
 * saved to the database. A list's stored buckets are appended to its end once its paging runs out.
 */
package com.melritor.viewModel

import androidx.lifecycle.viewModelScope
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.model.NotificationModel
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.CreatedTimeComparator
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.NotificationTimeComparator
import com.gardebex.free_diy.view.NotificationTimeComparator2
import com.gardebex.free_diy.view.NotifyResult
import com.melritor.utils.kotlin_utils.NotificationDateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MessageNoticeViewModel : BaseFollowViewModel() {

    /**
     * Must be assigned before initViewModelData or any load call runs, because every fetch and
     * acknowledgement goes through it.
     */
    lateinit var mNotificationModel: NotificationModel
    /**
     * Serves two purposes: pageSize * 10 = 20 equals the fetch size, so a page is treated as full
     * when 20 rows come back; and the load-more guards fire only when the reported position is
     * exactly 2 items before the end of the list.
     */
    private val pageSize = 2

    /**
     * 后台用户消息
     */
    // 下一页请求的游标
    private var userCursor: Long = Long.MAX_VALUE
    /**
     * Becomes false when a page returns fewer than 20 raw rows or none at all; once false,
     * loadMoreUserMsg returns at once.
     */
    private var hasMoreUserMsg: Boolean = true
    /**
     * Holds the user list in the order it is shown: merged server pages first, then userRecentMsgs
     * and userEarlierMsgs once paging ends.
     */
    val userMsgFlow: MutableStateFlow<List<NotificationData>> = MutableStateFlow(
        listOf()
    )
    val userMsgState: StateFlow<List<NotificationData>> = userMsgFlow
    val userHasMoreFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val userHasMoreState: StateFlow<Boolean> = userHasMoreFlow

    /**
     * Stored user notifications from the database that are 30 days old or newer; they are only
     * published after the last server page.
     */
    private val userRecentMsgs = arrayListOf<NotificationData>()
    /**
     * Stored user notifications older than 30 days, published after userRecentMsgs.
     */
    private val userEarlierMsgs = arrayListOf<NotificationData>()

    /**
     * 后台系统消息
     */
    private var systemCursor: Long = Long.MAX_VALUE
    private var hasMoreSystemMsg: Boolean = true
    /**
     * Holds server system pages first, then systemRecentMsgs and systemEarlierMsgs once paging
     * ends; updateSystemMsgReadList clears and rebuilds it.
     */
    val systemMsgFlow: MutableStateFlow<List<NotificationData>> = MutableStateFlow(
        listOf()
    )
    val systemMsgState: StateFlow<List<NotificationData>> = systemMsgFlow

    /**
     * Also feeds userHasMoreFlow, which copies this value whenever user paging ends.
     */
    val systemHasMoreFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val systemHasMoreState: StateFlow<Boolean> = systemHasMoreFlow
    private val systemRecentMsgs = arrayListOf<NotificationData>()
    private val systemEarlierMsgs = arrayListOf<NotificationData>()

    //主要是占位
    var placeholderNotification: NotificationData = NotificationData(
        2L,
        0L,
        1,
        1L,
        1L,
        1L,
        1L,
        1L,
        "",
        "",
        1L,
        "2024-01-01 15:20:20",
        1L,
        "2024-01-01 15:20:20",
        0,
        "0-0",
        "",
        "",
        "",
        "",
        0,
        0,
        0,
        0,
        1,
        1
    )
    /**
     * Starts at the placeholder so it is never uninitialized before a real message is chosen.
     */
    var chooseMessageData: NotificationData = placeholderNotification

    /**
     * 同一张图片的点赞消息合并为一条
     */
    private fun mergeLikeNotifications(notifications: List<NotificationData>): List<NotificationData> {
        // LinkedHashMap keeps the position where each key first appears, and a later put on an
        // existing key replaces the value without moving it. Merged rows therefore stay in the
        // server order of their first occurrence.
        val mergedMap = LinkedHashMap<Pair<String, NotificationMsgData.MsgType>, NotificationData>()

        for (notification in notifications) {
            // Rows with no msgType are dropped from the result.
            val msgType = notification.msgType ?: continue
            // Like rows are grouped by the liked object. Every other type is keyed by its first
            // trigger user, and the Pair also includes msgType, so different types never collide.
            val key = if (msgType == NotificationMsgData.MsgType.Like) {
                Pair("${notification.objectId}_Like", msgType)
            } else {
                Pair("${notification.triggerId1}_Follow", msgType)
            }
            // For non-Like keys a later row replaces the earlier one, which means only the last
            // row per trigger user and type survives.
            if (msgType == NotificationMsgData.MsgType.Like) {
                val existingNotification = mergedMap[key]
                if (existingNotification == null) {
                    mergedMap[key] = notification
                } else {
                    // Only the second trigger slot changes. Example: likes on object 7 from A, B
                    // and C. A is stored first (count 1). B gives count 2 with slot 2 set to B. C
                    // gives count 3, but slot 2 stays B because the count is no longer 1.
                    val newTriggerId: Long =//触发者：用户id
                        if (existingNotification.count == 1L) notification.triggerId1 else existingNotification.triggerId2
                    val newTriggerNickName =//触发来源的名称
                        if (existingNotification.count == 1L) notification.triggerNickName1 else existingNotification.triggerNickName2
                    val newTriggerUrl = //触发来源用户的头像
                        if (existingNotification.count == 1L) notification.triggerUrl1 else existingNotification.triggerUrl2
                    val newTriggerUserType = //触发用户的类型
                        if (existingNotification.count == 1L) notification.triggerUserType1 else existingNotification.triggerUserType2
                    val mergedNotification = existingNotification.getNewMergeLikeNotification(
                        existingNotification.count + 1,
                        newTriggerId, newTriggerNickName, newTriggerUrl, newTriggerUserType!!
                    )
                    mergedMap[key] = mergedNotification
                }
            } else {
                mergedMap[key] = notification
            }
        }

        val mergedNotifications = mergedMap.values.toList()
        return mergedNotifications
    }

    /**
     * 后台系统消息
     */
    private suspend fun deleteSystemNotification(notifications: List<NotificationData>) {
        //首先区分「奖励」消息
        val reward = arrayListOf<NotificationData>()
        val other = arrayListOf<NotificationData>()
        // Reward rows are claimed through the award endpoint; every other system row is
        // acknowledged through the delete endpoint.
        notifications.forEach { notificationData ->
            if (notificationData.notificationType
                == NotificationMsgData.NotificationType.SystemReward.value
            ) {
                reward.add(notificationData)
            } else {
                other.add(notificationData)
            }
        }
        if (other.isNotEmpty()) {
            // Sends only the notifyIds of the first and last rows as a range, so the caller must
            // pass rows in server order.
            val deleteResult = mNotificationModel.deleteSystemNotification(
                other.first().notifyId, other.last().notifyId
            )
            // Analytics and the database write happen only after the server accepts the delete; on
            // failure nothing is saved.
            if (deleteResult) {
                other.forEach { notificationData ->
                    when (notificationData.msgType) {
                        NotificationMsgData.MsgType.LuminaryAuthor -> {
                            Analytics.logEvent("com_systemMsg", "upgrade")
                        }

                        else -> {
                            when (notificationData.reasonCode) {
                                NotificationMsgData.ReasonType.PornographyViolenceGore.value ->
                                    Analytics.logEvent("com_systemMsg", "removed_1")

                                NotificationMsgData.ReasonType.LowQuality.value ->
                                    Analytics.logEvent("com_systemMsg", "removed_2")

                                NotificationMsgData.ReasonType.Pointless.value ->
                                    Analytics.logEvent("com_systemMsg", "removed_3")

                                else -> {

                                }
                            }
                        }
                    }

                }
                // Saves the acknowledged rows so initViewModelData can rebuild them from the
                // database on the next launch.
                DataBaseManager.getInstance().addNotificationDataAll(other)
            }
        }

        //处理「奖励」
        if (reward.isEmpty()) {
            return
        }
        val notifyIds = arrayListOf<Long>()
        for (n in reward) {
            notifyIds.add(n.notifyId)
        }
        // With resultBoolean = false this is a background claim, unlike the user-driven
        // claimReward, which passes true.
        val resultUpMyTaskInfo = mNotificationModel.upSystemAwardNotifications(notifyIds, resultBoolean = false)
        if (resultUpMyTaskInfo is NotifyResult.Success) {
            reward.forEach {
                // Marks each row locally as claimed before saving it, so the stored copy matches
                // the server state.
                it.readStatus = NotificationMsgData.RewardNotificationState.ReadOrClaimed.value
                if (it.msgType == NotificationMsgData.MsgType.Reward) {
                    when (it.reasonCode) {
                        NotificationMsgData.ReasonType.RewardAllList.value ->
                            Analytics.logEvent("com_systemMsg", "like_list_all")

                        NotificationMsgData.ReasonType.RewardMonthlyList.value ->
                            Analytics.logEvent("com_systemMsg", "like_list_month")

                        NotificationMsgData.ReasonType.RewardWeeklyList.value ->
                            Analytics.logEvent("com_systemMsg", "like_list_week")

                        else -> {}
                    }

                    when (it.reasonCode) {
                        NotificationMsgData.ReasonType.RewardAllList.value -> {}

                        NotificationMsgData.ReasonType.RewardMonthlyList.value -> {}

                        NotificationMsgData.ReasonType.RewardWeeklyList.value -> {}

                        else -> {}
                    }
                }
            }
            DataBaseManager.getInstance().addNotificationDataAll(reward)
        }
    }

    /**
     * 系统消息
     */
    private suspend fun firstLoadSystemMsg() {
        // Long.MAX_VALUE as the cursor requests the newest page; later pages pass the last
        // notifyId seen.
        val list = mNotificationModel.getSystemNotifications(pageSize = 20, notifyId = Long.MAX_VALUE)
        // The Triple is split three ways: first is mixed into the current page, second goes to the
        // recent bucket and third to the earlier bucket.
        val masterUnReadSystemList = mNotificationModel.getSystemAwardNotifications()
        if (masterUnReadSystemList.second.isNotEmpty()) {
            systemRecentMsgs.addAll(masterUnReadSystemList.second)
            if (systemRecentMsgs.size > 1) systemRecentMsgs.sortWith(
                CreatedTimeComparator<NotificationData>()
            )
        }
        if (masterUnReadSystemList.third.isNotEmpty()) {
            systemEarlierMsgs.addAll(masterUnReadSystemList.third)
            if (systemEarlierMsgs.size > 1) systemEarlierMsgs.sortWith(
                NotificationTimeComparator<NotificationData>()
            )
        }
        // The award rows from first are sorted together with the page so they appear in time order
        // among the server rows.
        val mergedList = list.plus(masterUnReadSystemList.first)
        val data = mergedList.sortedWith(NotificationTimeComparator2<NotificationData>())
        systemMsgFlow.value = systemMsgFlow.value.plus(data)
        // An empty first page ends system paging at once, so the stored buckets are published
        // immediately.
        if (list.isEmpty()) {
            systemHasMoreFlow.value = false
            hasMoreSystemMsg = false
            systemMsgFlow.value = systemMsgFlow.value.plus(
                systemRecentMsgs
            ).plus(systemEarlierMsgs)
        } else {
            systemCursor = list.last().notifyId
            // Example: 20 rows gives true and keeps paging; 13 rows gives false, and the buckets
            // are appended right away.
            hasMoreSystemMsg = list.size >= pageSize * 10
            if (!hasMoreSystemMsg) {
                systemMsgFlow.value = systemMsgFlow.value.plus(
                    systemRecentMsgs
                ).plus(systemEarlierMsgs)
            }
            systemHasMoreFlow.value = true
        }
    }

    /**
     * Called when the system list has been seen. It acknowledges the leading new items, moves
     * every new item into a recent or earlier bucket, and rebuilds the list from scratch.
     */
    fun updateSystemMsgReadList() {
        viewModelScope.launch(Dispatchers.IO) {
            if (systemMsgFlow.value.isEmpty()) {
                return@launch
            }
            // Both comparators parse createdTime as UTC "yyyy-MM-dd HH:mm:ss" and compare the
            // second item to the first, so sorting puts the newest first.
            val sort2 = Comparator<NotificationData> { notificationData1, notificationData2 ->
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date1 = sdf.parse(notificationData2.createdTime)
                val date2 = sdf.parse(notificationData1.createdTime)
                compareValues(date1.time, date2.time)
            }

            val sort1 = Comparator<NotificationData> { notificationData1, notificationData2 ->
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date1 = sdf.parse(notificationData2.createdTime)
                val date2 = sdf.parse(notificationData1.createdTime)
                compareValues(
                    date1.time, date2.time
                )
            }

            // Assumes new items sit at the front of the list. Example: [New, New, Recent]. At
            // index 1 the next item is not New, so sublist(0, 2) is acknowledged once.
            for ((index, item) in systemMsgFlow.value.withIndex()) {
                //对于未读的
                if (item.timeType == NotificationMsgData.TimeType.New) {
                    //只要下一个不是，就确定了有哪些未读列表
                    val nextIndex =
                        if (index + 1 <= systemMsgFlow.value.size - 1) index + 1 else systemMsgFlow.value.size - 1
                    // On the last element nextIndex equals index, so the explicit last-index check
                    // is what triggers the acknowledgement when the list ends with a new item.
                    if (systemMsgFlow.value[nextIndex].timeType != NotificationMsgData.TimeType.New
                        || (index == systemMsgFlow.value.size - 1)) {
                        val list = systemMsgFlow.value.subList(0, index + 1)
                        deleteSystemNotification(list)
                    }
                    // A new item leaves the paged list by being retagged and copied into a bucket,
                    // and it shows up again at the end once paging finishes.
                    if (NotificationDateUtils.isDateOlderThan30Days(item.createdTime)) {
                        item.timeType = NotificationMsgData.TimeType.Earlier
                        systemEarlierMsgs.add(item)
                    } else {
                        item.timeType = NotificationMsgData.TimeType.Recent
                        systemRecentMsgs.add(item)
                    }
                }
            }
            //排序 确保按时间顺序
            if (systemEarlierMsgs.size > 1) systemEarlierMsgs.sortWith(sort2)

            if (systemRecentMsgs.size > 1) systemRecentMsgs.sortWith(sort1)
            // Cleared so the list can be rebuilt without the new items duplicated alongside their
            // bucket copies.
            systemMsgFlow.value = listOf()
            if (!hasMoreSystemMsg) {
                systemMsgFlow.value = systemMsgFlow.value.plus(
                    systemRecentMsgs
                ).plus(systemEarlierMsgs)
                systemHasMoreFlow.value = false
                userHasMoreFlow.value = userHasMoreFlow.value

                return@launch
            }
            // Reloads from the current systemCursor with isFirstTime set so the position guard is
            // skipped.
            loadMoreNewSystemMsg(0, true)
            systemHasMoreFlow.value = true
        }
    }

    /**
     * 用于领取奖励
     */
    fun claimReward(notificationData: NotificationData, nextAction: (NotifyResult) -> Unit) {
        // setLoading is called on the IO dispatcher, and only nextAction is switched back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // resultBoolean = true here, unlike the batch claim in deleteSystemNotification; the
            // NotifyResult goes to the caller unchanged.
            val upSystemAwardNotifications = mNotificationModel.upSystemAwardNotifications(
                arrayListOf(notificationData.notifyId),
                resultBoolean = true
            )
            setLoading(false)
            withContext(Dispatchers.Main) {
                nextAction(upSystemAwardNotifications)
            }
        }
    }

    /**
     * 后台用户消息
     */
    private suspend fun deleteUserNotification(
        unMergeDate: List<NotificationData>, list: List<NotificationData>
    ) {
        // The range comes from the unmerged rows, so rows folded into a merged Like are still
        // acknowledged. The caller must pass a non-empty list because first() and last() are used.
        val deleteResult = mNotificationModel.deleteUserNotification(
            unMergeDate.first().notifyId, unMergeDate.last().notifyId
        )
        // The merged rows are what gets saved, so the database keeps the combined Like counts
        // rather than the single rows.
        if (deleteResult) {
            DataBaseManager.getInstance().addNotificationDataAll(list.toMutableList())
        }
    }

    fun initBlackUserList() {
        // setLoading(true) runs on the calling thread before the coroutine starts, while
        // setLoading(false) runs on IO after the fetch.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            mBlackUserModel.getBlackUserList()
            setLoading(false)
        }
    }

    fun initViewModelData() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // loadCache runs before the model is first touched.
            loadCache()
            // 未初始化时直接抛出异常
            mNotificationModel
            // Each row is inserted at index 0, so every bucket ends up in reverse of the database
            // order.
            DataBaseManager.getInstance().notificationDataAll?.forEach {
                // System and reward rows share the system buckets; rows of any other
                // notificationType are ignored.
                if (it.notificationType == NotificationMsgData.NotificationType.System.value ||
                    it.notificationType == NotificationMsgData.NotificationType.SystemReward.value
                ) {
                    if (NotificationDateUtils.isDateOlderThan30Days(it.createdTime)) {
                        it.timeType = NotificationMsgData.TimeType.Earlier
                        systemEarlierMsgs.add(0, it)
                    } else {
                        it.timeType = NotificationMsgData.TimeType.Recent
                        systemRecentMsgs.add(0, it)
                    }
                } else if (it.notificationType == NotificationMsgData.NotificationType.User.value) {
                    if (NotificationDateUtils.isDateOlderThan30Days(it.createdTime)) {
                        it.timeType = NotificationMsgData.TimeType.Earlier
                        userEarlierMsgs.add(0, it)
                    } else {
                        it.timeType = NotificationMsgData.TimeType.Recent
                        userRecentMsgs.add(0, it)
                    }
                }
            }
            //先加载系统消息
            firstLoadSystemMsg()
            //首次加载
            var list = mNotificationModel.getUserNotifications(20, Long.MAX_VALUE)
            // With no user rows, the user has-more state copies the system one, and the stored
            // user buckets are published right away.
            if (list.isEmpty()) {
                userHasMoreFlow.value = systemHasMoreFlow.value
                hasMoreUserMsg = false
                userMsgFlow.value = userMsgFlow.value.plus(
                    userRecentMsgs
                ).plus(userEarlierMsgs)
            } else {
                // The raw list is kept because the cursor, the has-more test and the
                // acknowledgement range all depend on the unmerged size and ids.
                val unMergeDate = list
                list = mergeLikeNotifications(list)
                userMsgFlow.value = userMsgFlow.value.plus(list)
                deleteUserNotification(unMergeDate, list)
                userCursor = unMergeDate.last().notifyId
                // A page of 20 raw rows that merges down to fewer still counts as full.
                hasMoreUserMsg = unMergeDate.size >= pageSize * 10
                if (!hasMoreUserMsg) {
                    userMsgFlow.value = userMsgFlow.value.plus(userRecentMsgs).plus(userEarlierMsgs)
                }
                userHasMoreFlow.value = true
            }
            // Logs every published user item for debugging.
            for (item in userMsgFlow.value) {
                AndroidLogger.i("msg_notice", "1111 $item")
            }
            setLoading(false)
        }
    }

    /**
     * 系统新消息
     */
    suspend fun loadMoreNewSystemMsg(
        routePosition: Int,
        isFirstTime: Boolean = false,
    ) {
        // Once system paging has ended, later scroll events do nothing, and the buckets are not
        // appended a second time.
        if (!hasMoreSystemMsg) {
            return
        }
        // Example: with 20 items shown, only routePosition 18 passes, so a load fires once per
        // page as the list nears its end.
        if (systemMsgFlow.value.size - routePosition != pageSize && !isFirstTime) {
            return
        }
        val list = mNotificationModel.getSystemNotifications(pageSize = 20, notifyId = systemCursor)
        if (list.isNotEmpty()) {
            // Computed before the cursor update so the cursor only advances while more pages are
            // expected.
            hasMoreSystemMsg = list.size >= pageSize * 10
            systemMsgFlow.value = systemMsgFlow.value.plus(list)
            if (hasMoreSystemMsg) {
                systemCursor = list.last().notifyId
            } else {
                // Resetting to Long.MAX_VALUE means the next request would start again from the
                // newest page.
                systemCursor = Long.MAX_VALUE
                systemMsgFlow.value = systemMsgFlow.value.plus(
                    systemRecentMsgs
                ).plus(systemEarlierMsgs)
            }
        } else {
            // An empty page resets the cursor and ends paging, appending the stored messages.
            systemCursor = Long.MAX_VALUE
            hasMoreSystemMsg = false
            systemMsgFlow.value = systemMsgFlow.value.plus(
                systemRecentMsgs
            ).plus(systemEarlierMsgs)
        }
    }

    /**
     * 后台用户消息
     */
    suspend fun loadMoreUserMsg(routePosition: Int) {
        if (!hasMoreUserMsg) {
            return
        }
        // Uses the merged size, so a page shrunk by merging moves the trigger point earlier in the
        // list.
        if (userMsgFlow.value.size - routePosition != pageSize) {
            return
        }
        val unMergeDate = mNotificationModel.getUserNotifications(pageSize = 20, notifyId = userCursor)

        // An empty page ends user paging, publishes the stored buckets and hands the has-more
        // state over to the system list.
        if (unMergeDate.isEmpty()) {
            userCursor = Long.MAX_VALUE
            hasMoreUserMsg = false
            userMsgFlow.value = userMsgFlow.value.plus(userRecentMsgs).plus(userEarlierMsgs)
            userHasMoreFlow.value = systemHasMoreFlow.value
        } else {
            hasMoreUserMsg = unMergeDate.size >= pageSize * 10
            val list = mergeLikeNotifications(unMergeDate)
            userMsgFlow.value = userMsgFlow.value.plus(list)
            // Runs after publishing, so merged rows are visible even if the server acknowledgement
            // fails.
            deleteUserNotification(unMergeDate, list)
            if (hasMoreUserMsg) {
                // The cursor advances by the last raw notifyId, not the last merged one, so no
                // rows are skipped.
                userCursor = unMergeDate.last().notifyId
            } else {
                userCursor = Long.MAX_VALUE
                userMsgFlow.value = userMsgFlow.value.plus(userRecentMsgs).plus(userEarlierMsgs)
                userHasMoreFlow.value = systemHasMoreFlow.value
            }
        }
    }
}
