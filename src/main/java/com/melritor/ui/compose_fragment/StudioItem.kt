package com.melritor.ui.compose_fragment

/**
 * The studio tabs, in pager order (the view model's studio load states are keyed 0 to 3 by it).
 */
enum class StudioItem {
    IN_PROGRESS,
    COMPLETE,
    POST,
    LIKE,
}
