package com.melritor.ui.compose_dialog

// Default callback that does nothing.
internal object CommonArtworkNoOp : () -> Unit {
    override fun invoke() {
    }
}
