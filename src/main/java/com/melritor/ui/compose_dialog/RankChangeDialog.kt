/*
 * Shows a Compose dialog telling the user that their local and/or global ranking changed.
 * showRankChangedDialog returns early on all-zero input, then builds a white card with a title
 * banner, one RowRankInfo row for each scope that qualifies, and an OK pill that dismisses the
 * dialog. RowRankInfo draws one labelled row showing the old rank, an arrow, the new rank and an
 * up or down icon. Nothing is stored between calls; every part is rebuilt from the four rank
 * arguments.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.ConstraintModifier
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * title is a string resource id resolved with stringResource. A smaller number counts as a rise,
 * so newRank < oldRank selects orange text and the rank_up icon, and any other case, equal values
 * included, selects green and rank_down. For example, old 12 and new 5 renders "12 → 5" with the 5
 * in orange and the rank_up icon.
 */
@Composable
fun RowRankInfo(title: Int, oldRank: Long, newRank: Long) {
    Row(modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(0.66667.dp, Color(0x80FFE4A6), RoundedCornerShape(4.dp))
                    .background(Color(0x1FFFBC46), RoundedCornerShape(4.dp))
            .padding(vertical = 3.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
        spacerWidth(12)
        Text(text = stringResource(title), color = Color(0xFF803D00), fontSize = 14.sp, fontFamily = AppFonts.fontFamily)
        spacerWidth(12)
        // weight(1f) gives this pill all the width left between the label and the trailing icon,
        // and the inner wrapContentSize row keeps the numbers centred inside it.
        Box(modifier = Modifier
            .weight(1f)
            .border(1.dp, Color.White, CircleShape)
            .height(24.dp)
            .background(Color(0x99FFD8AA), CircleShape),
            contentAlignment = Alignment.Center) {
            Row(modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                Text(text = oldRank.toString(), color = Color(0xCCAB5200), fontSize = 14.sp, fontFamily = AppFonts.fontFamily)
                spacerWidth(8)
                Image(painter = painterResource(DrawableIds.rank_arrow), contentDescription = null)
                spacerWidth(8)
                Text(text = newRank.toString(), color = if(newRank < oldRank) Color(0xFFFF6A00) else Color(0xFF44AB5F), fontSize = 14.sp, fontFamily = AppFonts.fontFamily)
            }
        }
        spacerWidth(12)
        Image(painter = painterResource(if(newRank < oldRank) DrawableIds.rank_up else DrawableIds.rank_down), contentDescription = null)
        spacerWidth(12)
    }
}

/**
 * Each pair is passed as new then old, the reverse of RowRankInfo's old then new order, so callers
 * must keep that order.
 */
fun FragmentActivity.showRankChangedDialog(localNewRank: Long, localOldRank: Long,
                        globalNewRank : Long, globalOldRank: Long) {
    // Nothing is shown only when all four values are zero. If some value is non-zero but both rows
    // are filtered out below, the dialog still opens with just the banner and the button.
    if(localNewRank == 0L && localOldRank == 0L && globalNewRank == 0L && globalOldRank == 0L){
        return
    }
    showDialog {
        // The card spans 77.8% of the available width, and its height follows the content.
        Column(modifier = ConstraintModifier.roundCorners(Modifier.fillMaxWidth(0.778f).wrapContentHeight(), 10f)
                   .background(Color.White),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Inside a Box, later children draw over earlier ones, so the star-and-text Row sits
            // on top of the banner image.
            Box(modifier = Modifier.fillMaxWidth().height(70.dp), contentAlignment = Alignment.TopStart) {
                //bg
                Image(painter = painterResource(id = DrawableIds.rank_title_bg_cn), contentDescription = null, modifier = Modifier.fillMaxWidth())
                //star and text
                Row(modifier = Modifier.padding(top = 13.dp).fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    spacerWidth(17)
                    Image(painter = painterResource(id = DrawableIds.rank_star_left), contentDescription = null, modifier = Modifier.width(27.dp).height(45.dp))
                    // weight(1f) fills the gap between the two fixed 27dp stars, so the centred
                    // title stays midway between them.
                    Text(modifier = Modifier.weight(1f).padding(10.dp),
                        text = stringResource(StringResources.your_ranking_has_changed),
                        color = Color(0xFF803D00), fontSize = 16.sp,
                        fontFamily = AppFonts.fontFamily,
                        textAlign = TextAlign.Center)
                    Image(painter = painterResource(id = DrawableIds.rank_star_right), contentDescription = null, modifier = Modifier.width(27.dp).height(45.dp))
                    spacerWidth(17)
                }
            }
            spacerHeight(3)
            //local info
            if(localNewRank != localOldRank && localNewRank != 0L) {
                RowRankInfo(StringResources.ranking_local, localOldRank, localNewRank)
                spacerHeight(20)
            }
            //global info
            if(globalNewRank != globalOldRank && globalNewRank != 0L) {
                RowRankInfo(StringResources.ranking_global, globalOldRank, globalNewRank)
                spacerHeight(20)
            }
            //ok button
            Box(modifier = Modifier.padding(horizontal = 30.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(CircleShape)
                .background(
                    brush = Brush.linearGradient(listOf(Color(0xFFFFC745), Color(0xFFFFB200))),
                    shape = CircleShape
                ).onClick {
                    // The showDialog receiver identifies which dialog to close, and this click is
                    // the only dismissal path set up in this code.
                    dismissComposeDialog(this@showDialog)
                }, contentAlignment = Alignment.Center) {
                Text(text = stringResource(StringResources.ok), color = Color.White, fontSize = 14.sp, fontFamily = AppFonts.fontFamily)
            }
            spacerHeight(20)
        }
    }
}
