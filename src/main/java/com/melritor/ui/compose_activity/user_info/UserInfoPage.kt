package com.melritor.ui.compose_activity.user_info

/** The profile's pager: page 0 the user's posts, page 1 the posts the user liked. */
object UserInfoPage {
    const val PAGE_COUNT = 2
}
