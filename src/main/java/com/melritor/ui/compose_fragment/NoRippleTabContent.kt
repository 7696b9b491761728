/*
 * Draws one tab label. A padded, centered Box holds a single-line Text whose color and font switch
 * on isSelected, unless the composer lets the whole body be skipped.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardebex.ad_common.compose_base.LocalAppColors
import com.gardebex.ad_common.compose_base.LocalAppColors2
import com.gardebex.free_diy.view.AppFonts

class NoRippleTabContent(val changed: Int, val title: String, val isSelected: Boolean) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        int: Int
    ) {
        // When the incoming flags masked with 81 equal 16 and the composer reports skipping, the
        // body is not re-run and the previous output stays.
        if ((int and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Box(
                modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center
            ) {
                // A selected tab reads pixEditTextColor from LocalAppColors2, and any other tab
                // reads normalTextColor from LocalAppColors, so the two states resolve through
                // different composition locals.
                val tabTextColor = if (isSelected) {
                    composer.consume(LocalAppColors2).pixEditTextColor
                } else {
                    composer.consume(LocalAppColors).normalTextColor
                }
                val fontFamily = if (isSelected) {
                    AppFonts.medium
                } else {
                    AppFonts.regular
                }
                // maxLines 1 with Ellipsis cuts a long title at the end instead of wrapping it,
                // and the 22 dp top padding sits inside the full height set by fillMaxHeight.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 22.dp),
                    color = tabTextColor,
                    fontSize = 15.sp,
                    fontFamily = fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
