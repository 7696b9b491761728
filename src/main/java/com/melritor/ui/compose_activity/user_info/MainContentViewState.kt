package com.melritor.ui.compose_activity.user_info

/** Initializer for the state created in mainContentView; always yields 2. */
internal object MainContentViewState {
    /**
     * Holds no state, so every caller starts from the same value.
     */
    operator fun invoke() = 2
}
