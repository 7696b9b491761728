/*
 * Builds a share panel with rounded top corners: a header row above a row of share actions,
 * stacked in one column. ShareToolLayout passes its flags and callbacks unchanged to
 * ShareToolHeadLayout and ShareToolBottomLayout and keeps no state of its own. The caller
 * therefore owns isVideoSelected and must recompose with a new value after onWaterMarkClick for
 * the toggle icon to change.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.WidthSpacer
import com.gardebex.ad_common.compose_base.pressClick
import com.gardebex.ad_common.compose_base.tapClick
import com.gardebex.free_diy.view.AppFonts

/**
 * Places the save icon, the caller's centerShare slot and the more icon in one row, with a 30 gap
 * on each side of the slot.
 */
@Composable
fun ShareToolBottomLayout(
    iconSize: Dp,
    onSaveToAlbum: () -> Unit,
    onShareToMore: () -> Unit,
    centerShare : @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // This spacer and the one at the end of the row have equal weight, so they split the
        // leftover width evenly and keep the icon group centred whatever width the slot takes.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.color_share_save),
            modifier = Modifier
                .size(iconSize)
                .tapClick(onSaveToAlbum),
            contentDescription = null
        )

        WidthSpacer(30)

        // The slot is invoked inside the Row, so whatever it emits becomes row children between
        // the two gaps.
        centerShare.invoke()

        WidthSpacer(30)

        Image(
            painter = painterResource(R.drawable.color_share_more),
            modifier = Modifier
                .size(iconSize)
                .tapClick(onShareToMore),
            contentDescription = null
        )

        Spacer(Modifier.weight(1f))
    }
}

/**
 * When showVideoOption is false, only a centred title in a 40.dp box is shown, and isVideoSelected
 * and onWaterMarkClick are ignored.
 */
@Composable
fun ShareToolHeadLayout(
    showVideoOption: Boolean,
    isVideoSelected : Boolean,
    onWaterMarkClick: () -> Unit,
){
    if (!showVideoOption) {
        Box(modifier = Modifier.height(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.color_share_to),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.font,
                textAlign = TextAlign.Center
            )
        }
    } else {
        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            WidthSpacer(16)
            Text(
                text = stringResource(R.string.color_share_to),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.font
            )
            // The weighted spacer pushes the watermark label and icon to the right edge of the
            // full-width row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.watermark_remove),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.font
            )
            // The icon is picked from isVideoSelected on each recomposition; the click only
            // reports through the callback and does not flip the flag here.
            Image(
                painter = painterResource(
                    if (isVideoSelected)
                        R.drawable.color_share_vidoe_select else R.drawable.color_share_video_un_select
                ),
                modifier = Modifier
                    .size(40.dp)
                    .pressClick {
                        onWaterMarkClick()
                    },
                contentDescription = null
            )
        }
    }
}

@Composable
fun ShareToolLayout(
    modifier: Modifier = Modifier,
    iconSize: Dp,
    onSaveToAlbum: () -> Unit,
    onShareToMore: () -> Unit,
    showVideoOption: Boolean,
    isVideoSelected : Boolean,
    onWaterMarkClick: () -> Unit,
    centerShare : @Composable () -> Unit
) {
    // clip comes before background so the fill follows the rounded top corners; in the reverse
    // order the background would be painted with square corners.
    Column(
        modifier = modifier
            .fillMaxHeight(0.198f)
            .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp))
            .background(GlobalAppTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weighted spacers split the remaining height around the two rows
        Spacer(modifier = Modifier.weight(8f))
        ShareToolHeadLayout(showVideoOption, isVideoSelected, onWaterMarkClick)

        Spacer(modifier = Modifier.weight(8f))
        ShareToolBottomLayout(iconSize, onSaveToAlbum, onShareToMore, centerShare)

        // Weights 8, 8 and 32 sum to 48, so the leftover height goes one sixth above the header,
        // one sixth between the rows and two thirds below; for example, 120dp left over gives 20,
        // 20 and 80.
        Spacer(modifier = Modifier.weight(32f))
    }
}
