/*
 * Draws the full-width row on the more page that leads to the blocked list. It is a 4dp gap
 * followed by a 60dp-high row, with the block-list label on the left and a 48dp arrow on the
 * right. Tapping anywhere on the row runs OpenBlockedListClick, which navigates to the
 * "BlockedList" route. Colors and fonts come from AppTheme and AppFonts, so the row follows the
 * app theme.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

class BlockedListEntryItem(private val navController: NavHostController) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .fillMaxWidth()
                .height(60.dp)
                .onClick(onClick = OpenBlockedListClick(navController)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(StringResources.studio_user_block_list),
                style = TextStyle(
                    color = AppTheme.colors.text,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.primary,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                ),
            )
            // The weighted spacer takes all leftover width, which pushes the arrow to the row's
            // end edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(DrawableIds.red_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
