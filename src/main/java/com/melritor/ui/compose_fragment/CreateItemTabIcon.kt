/*
 * Renders a tab label in a box. The selection image, the starting and minimum font sizes, the font
 * family and the text color all depend on whether the tab is selected.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardebex.ad_common.compose_base.LocalPix2Colors
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.no.color.cn.R
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.ad_common.compose_base.tabSelectedText

class CreateItemTabIcon(
    private val selected: Boolean,
    private val iconModifier: Modifier,
    private val title: String
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        Box(Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
            // The if-branch both draws the image and yields the triple. So the image is emitted
            // only for a selected tab, and before the text, which layers on top of it.
            val (size, minSize, fontFamily) = if (selected) {
                Image(painterResource(R.drawable.create_item_select), null, iconModifier)
                // Selected text starts at 18 with a floor of 14, while unselected text starts at
                // 16 with a floor of 12.
                Triple(18f, 14f, AppFonts.selectedFamily)
            } else {
                Triple(16f, 12f, AppFonts.defaultFamily)
            }
            // Each of the two states reads its color from a different composition-local palette.
            val textColor =
                if (selected) LocalPix2Colors.current.tabSelectedText else LocalPixColors.current.tabText
            // The label is centred in the box, with 12 dp horizontal and 4 dp vertical padding
            // around it.
            autoResizeText(
                title,
                size,
                minSize,
                textColor,
                fontFamily,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
