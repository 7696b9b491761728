/*
 * Resets the community and studio load statuses to UN_INIT when a cached profile exists, then
 * reloads whichever page is visible. Two maps are touched: pageLoadStatus under integer keys 3 and
 * 2, and pendingRequests under the strings "0" and "2" plus three most-like tab keys. Each missing
 * entry is created fresh, while each existing entry is reset in place and marks that a reload is
 * needed. The outer pager's current page then picks the loader: page 0 reloads community data from
 * the community and most-like pagers, and page 1 reloads studio data only on studio pages 2 or 3.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.DataLoadStatus
import com.gardebex.free_diy.view.AppLogger

fun refreshCommunityLoadStatus(
    model: CreateViewModel,
    createPage: PagerState,
    communityPage: PagerState,
    mostLikePage: PagerState,
    studioPageState: PagerState,
) {
    // Without a signed-in user nothing is reset or loaded.
    if (BaseLoginPresenter.getCachedProfile() != null) {
        // Set when an existing status was reset, so the visible page reloads its data
        var needLoadDataByResetStatus = false
        AppLogger.log(
            "initCommunityLoadDataStatusMap=================================================",
        )
        val tempStatusHashMap = model.pageLoadStatus
        // The existing state object is reset in place, so any reader of that object sees the
        // change. Only this branch sets the flag, so a call that merely creates all six entries
        // triggers no load.
        if (tempStatusHashMap[3] != null) {
            tempStatusHashMap[3]!!.value = DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempStatusHashMap[3] =
                mutableStateOf(DataLoadStatus.UN_INIT)
        }
        if (tempStatusHashMap[2] != null) {
            tempStatusHashMap[2]!!.value = DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempStatusHashMap[2] =
                mutableStateOf(DataLoadStatus.UN_INIT)
        }
        val tempRequestList = model.pendingRequests
        // 0.toString() gives the key "0", so numeric tabs share this string-keyed map with the
        // named most-like tab keys.
        if (tempRequestList[0.toString()] != null) {
            tempRequestList[0.toString()]!!.value = DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempRequestList[0.toString()] = mutableStateOf(DataLoadStatus.UN_INIT)
        }
        if (tempRequestList[CreateViewModel.MOST_LIKE_WEEK_TAB_KEY] != null) {
            tempRequestList[CreateViewModel.MOST_LIKE_WEEK_TAB_KEY]!!.value = DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempRequestList[CreateViewModel.MOST_LIKE_WEEK_TAB_KEY] =
                mutableStateOf(DataLoadStatus.UN_INIT)
        }
        if (tempRequestList[CreateViewModel.MOST_LIKE_TAB_KEY] != null) {
            tempRequestList[CreateViewModel.MOST_LIKE_TAB_KEY]!!.value = DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempRequestList[CreateViewModel.MOST_LIKE_TAB_KEY] =
                mutableStateOf(DataLoadStatus.UN_INIT)
        }
        if (tempRequestList[CreateViewModel.MOST_LIKE_MONTH_TAB_KEY] != null) {
            tempRequestList[CreateViewModel.MOST_LIKE_MONTH_TAB_KEY]!!.value = DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempRequestList[CreateViewModel.MOST_LIKE_MONTH_TAB_KEY] =
                mutableStateOf(DataLoadStatus.UN_INIT)
        }
        if (tempRequestList[2.toString()] != null) {
            tempRequestList[2.toString()]!!.value =
                DataLoadStatus.UN_INIT
            needLoadDataByResetStatus = true
        } else {
            tempRequestList[2.toString()] =
                mutableStateOf(DataLoadStatus.UN_INIT)
        }
        // Example: on a second call every entry already exists, so the flag is true; with
        // createPage on 1 and the studio pager on page 3, loadStudioData(3, false) runs.
        if (needLoadDataByResetStatus) {
            // Any other outer page value matches no branch and loads nothing.
            when (createPage.currentPage) {
                0 -> {
                    AppLogger.log("initCommunityLoadDataStatusMap loadCommunityData")
                    model.loadCommunityData(
                        communityPage.currentPage,
                        mostLikePage.currentPage,
                        false,
                    )
                }

                1 -> {
                    if (studioPageState.currentPage == 2 || studioPageState.currentPage == 3) {
                        model.loadStudioData(
                            studioPageState.currentPage,
                            false,
                        )
                    }
                }
            }
        }
    }
}
