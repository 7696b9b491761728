/*
 * Routes a community-tab load to the pending request stored for that tab and, on the most-liked
 * tab, for its period sub-tab. Each branch passes the request's wrapper a numeric code, the
 * current item count of that tab's list, the force-refresh flag and a block that calls the tab's
 * loader with the value the wrapper supplies. A missing request or an unhandled index makes the
 * call do nothing.
 */
package com.melritor.viewModel

import androidx.compose.runtime.MutableState
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.AppLogger

suspend fun CreateViewModel.loadCommunityData(communityIndex: Int, mostLikePageIndex: Int, forceRefresh: Boolean) {
    when(communityIndex) {
        0 -> {
            // The for-you loader always receives false for both flags, so forceRefresh reaches
            // only the wrapper here.
            pendingRequests["0"]?.runCatchingActionWithShowToast(1, forYouData.items.size, forceRefresh) {
                forYouDataLoad(it, false, false)
            }
        }
        2 -> {
            // The follow tab alone uses the login-aware wrapper.
            pendingRequests["2"]?.runCatchingActionWithLoginShowToast(2, followData.items.size, forceRefresh) {
                followDataLoad(it, forceRefresh)
            }
        }
        1 -> {
            // Read only when communityIndex is 1; each period loads into its own list with its own
            // stored request time from userCommunityProperty.
            when(mostLikePageIndex){
                0 -> {
                    pendingRequests[CreateViewModel.MOST_LIKE_TAB_KEY]?.runCatchingActionWithShowToast(3, mostLikeAllData.items.size, forceRefresh) {
                        AppLogger.i("zjx", "mostLikeDataLoad ALL")
                        mostLikeDataLoad(it, mostLikeAllData, DataBaseManager.getInstance().userCommunityProperty.mostAllRequestTime, forceRefresh)
                    }
                }
                1 -> {
                    pendingRequests[CreateViewModel.MOST_LIKE_WEEK_TAB_KEY]?.runCatchingActionWithShowToast(4, mostLikeWeekData.items.size, forceRefresh) {
                        AppLogger.i("zjx", "mostLikeDataLoad WEEK")
                        mostLikeDataLoad(it, mostLikeWeekData, DataBaseManager.getInstance().userCommunityProperty.mostWeekRequestTime, forceRefresh)
                    }
                }
                2 -> {
                    pendingRequests[CreateViewModel.MOST_LIKE_MONTH_TAB_KEY]?.runCatchingActionWithShowToast(4, mostLikeMonthData.items.size, forceRefresh) {
                        AppLogger.i("zjx", "mostLikeDataLoad MONTH")
                        mostLikeDataLoad(it, mostLikeMonthData, DataBaseManager.getInstance().userCommunityProperty.mostMonthRequestTime, forceRefresh)
                    }
                }
            }
        }
    }
}
