package com.melritor.bean.community_data

import com.melritor.dao.table.PostBean

/**
 * Only totalCount and list lack defaults, so every construction must supply both; list may be
 * null.
 */
data class UserPostBean (
    val userId: String = "",
    val nickName: String = "",
    val userAvatar: String = "",
    val favoritesCount : Long = 0L,
    val followeringCount : Long = 0L,
    val followerCount : Long = 0L,
    val totalCount : Int,
    val list: List<PostBean>?
)
