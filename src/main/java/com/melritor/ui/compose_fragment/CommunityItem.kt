package com.melritor.ui.compose_fragment

/**
 * The community tabs, in pager order (the view model loads tab 0, 1 and 2 by this order).
 */
enum class CommunityItem {
    FOR_YOU,
    MOST_LIKE,
    FOLLOWING,
}
