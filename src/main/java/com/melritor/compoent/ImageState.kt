/*
 * Sealed set of image-load states: initial, loading with an optional drawable, success with an
 * optional bitmap, and error with an optional cause and errorHolder drawable.
 */
package com.melritor.compoent

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.ImageBitmap

sealed class ImageState {
    data class ImageSuccess(val bitmap: ImageBitmap? = null) : ImageState()

    data class ImageLoading(val loadDrawable: Drawable? = null) : ImageState()

    data class ImageError(val error: Throwable? = null, val errorHolder: Drawable? = null) :
        ImageState()

    data object ImageInit : ImageState()
}
