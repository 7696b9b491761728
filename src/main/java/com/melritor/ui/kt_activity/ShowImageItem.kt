package com.melritor.ui.kt_activity

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.utils.compse_utils.ArtworkThumb

// Grid item content that shows the image as a full-width square thumbnail.
internal fun ShowImageItem(imagePath:String): @Composable LazyGridItemScope.() -> Unit = {
    ArtworkThumb(
        imgPath = imagePath,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
    )
}
