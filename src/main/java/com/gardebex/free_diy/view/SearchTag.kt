/*
 * Holds one search term together with its post results, its user results and a Compose-observable
 * load status for each list. The two-argument constructor starts with empty lists and both
 * statuses set to UN_INIT.
 */
package com.gardebex.free_diy.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.viewModel.DataLoadStatus

/**
 * equals and hashCode include the mutable lists and state holders, so adding results changes a
 * tag's hash.
 */
data class SearchTag(
    var searchTime: Long,
    val searchTag: String,
    val picData: MutableList<PostBean>,
    val userData: MutableList<CommunityUser>,
    val loadPicStatus: MutableState<DataLoadStatus>,
    val loadUserStatus: MutableState<DataLoadStatus>
) {
    constructor(searchTime: Long, searchTag: String) : this(
        searchTime,
        searchTag,
        ArrayList<PostBean>(),
        ArrayList<CommunityUser>(),
        mutableStateOf(DataLoadStatus.UN_INIT),
        mutableStateOf(DataLoadStatus.UN_INIT)
    )
}
