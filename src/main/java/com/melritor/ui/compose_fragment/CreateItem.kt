package com.melritor.ui.compose_fragment

/**
 * The create screen's two pages, in pager order.
 */
enum class CreateItem {
    COMMUNITY,
    STUDIO,
}
