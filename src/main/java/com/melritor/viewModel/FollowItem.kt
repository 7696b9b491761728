package com.melritor.viewModel

/**
 * The tabs of the following screen, one pager page each, in page order: 0 the users followed,
 * 1 the followers.
 */
enum class FollowItem {
    Following,
    Followers,
}
