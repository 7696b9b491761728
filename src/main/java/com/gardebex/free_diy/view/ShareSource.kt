package com.gardebex.free_diy.view

import androidx.compose.ui.Modifier

object ShareSource {
    /** The modifier clipped to rounded corners of [cornerRadius] dp. */
    fun roundCorner(modifier: Modifier, cornerRadius: Float): Modifier = modifier.roundCorner(cornerRadius)
}
