package com.melritor.ui.compose_activity.community_search

/**
 * Load state of one search result page: Prepare while loading, then Success or Error.
 */
enum class SearchStatus {
    Prepare,
    Error,
    Success
}
