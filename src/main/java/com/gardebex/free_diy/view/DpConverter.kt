package com.gardebex.free_diy.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.gardebex.ad_common.compose_base.real

/**
 * Shapes whose corner radius is given in design dp and scaled like every other size
 * (see [real]).
 */
object DpConverter {

    @Composable
    fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.real())

    @Composable
    fun roundedShape(radius: Float): Shape = roundedCornerShape(radius)
}
