package com.melritor.ui.compose_dialog

// Runs the action only when enabled.
internal class ArtWorkToolLayoutAction1(
    private val enabled: Boolean,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * The enabled flag is fixed at construction, so a change to it needs a new instance.
     */
    override fun invoke() {
        if (enabled) {
            action()
        }
    }
}
