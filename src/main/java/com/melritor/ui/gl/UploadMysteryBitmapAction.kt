package com.melritor.ui.gl

import android.graphics.Bitmap

/**
 * Hands the mystery bitmap to the render state.
 */
internal class UploadMysteryBitmapAction(
    private val view: NewColorGlSceneView,
    private val bitmap: Bitmap?,
) : () -> Unit {
    override fun invoke() {
        // Null is passed on as is.
        view.renderState.pendingBitmap = bitmap
    }
}
