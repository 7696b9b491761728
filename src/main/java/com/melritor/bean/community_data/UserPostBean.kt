package com.melritor.bean.community_data

import com.melritor.dao.table.PostBean

/**
 * Every field has a default, so an empty reply reads as zero counts and no list; list may be
 * null.
 */
data class UserPostBean (
    val userId: String = "",
    val nickName: String = "",
    val userAvatar: String = "",
    val favoritesCount : Long = 0L,
    val followeringCount : Long = 0L,
    val followerCount : Long = 0L,
    val totalCount : Int = 0,
    val list: List<PostBean>? = null
)
