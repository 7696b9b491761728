/*
 * Holds a community user's following, follower and like counts, each paired with a Compose state
 * flag for a red marker.
 */
package com.melritor.bean.community_data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Only the three MutableState flags trigger recomposition when changed; the plain count vars do
 * not.
 */
data class CommunityUserInfo(
    var userId: String = "",
    var followingCount : Long = 0,//关注数
    var followersCount : Long = 0,//粉丝数
    var loveCount : Long = 0,//收获"爱心"
    val followingShowRed : MutableState<Boolean> = mutableStateOf(false),//关注数
    var followerShowRed : MutableState<Boolean> = mutableStateOf(false),//粉丝数
    var loveShowRed : MutableState<Boolean> = mutableStateOf(false),//收获"爱心"
)
