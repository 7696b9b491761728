package com.melritor.ui.compose_dialog

/**
 * Which header picture the common error dialog card shows.
 */
enum class CommonErrorDialogType {
    ONE,
    TWO,
    THREE,
}
