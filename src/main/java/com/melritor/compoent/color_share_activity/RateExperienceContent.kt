/*
 * Builds the body of the rate-experience dialog as a top-to-bottom column. The column holds a
 * header row, with an 80dp picture beside a stretchable nine-patch image that has the question
 * text drawn over it, and then a row of two pill-shaped buttons. The caller supplies the dialog,
 * whose rateButton draws each button, and two callbacks. A click on the first button runs
 * onBadClick and a click on the second runs onGoodClick. Nothing is remembered here, so each
 * recomposition rebuilds the layout from its arguments, with spacer calls of 13, 17 and 20 between
 * the parts.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.no.color.cn.R
import com.melritor.compoent.NinePatchImageByAndroidView
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * Declared on BoxScope, so it can only be called inside a Box; the callbacks are never called
 * here, only attached to the buttons' clicks.
 */
@Composable
fun BoxScope.RateExperienceContent(dialog: ShareRateDialog, onBadClick:() -> Unit, onGoodClick:() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        spacerHeight(height = 13)
        Row(
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.Companion
                    .size(80.dp),
                painter = painterResource(DrawableIds.img_rate_horse),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            // A Box draws its children in order, so the nine-patch image goes down first and the
            // text is painted over it.
            Box(contentAlignment = Alignment.TopStart) {
                // The Box is the Row's last child and the 80dp picture is measured before it, so
                // fillMaxWidth gives the image only the width that is left.
                NinePatchImageByAndroidView(
                    drawRes = DrawableIds.img_rate_pop,
                    modifier = Modifier.fillMaxWidth(),
                    ContentScale.FillBounds,
                    false
                )
                // The 33dp start, 18dp top and 14dp end and bottom padding keeps the text within
                // the image drawn beneath it. The lineHeight of 22.5sp is 1.5 times the 15sp font
                // size, and FontWeight(500) matches the medium font file it loads.
                Text(
                    modifier = Modifier.Companion
                        .padding(
                            start = 33.dp,
                            top = 18.dp,
                            end = 14.dp,
                            bottom = 14.dp
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = androidx.compose.ui.res.stringResource(
                        id = StringResources.how_would_you_rate_the_gaming_experience
                    ),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontFamily = FontFamily(
                            androidx.compose.ui.text.font.Font(
                                resId = R.font.poppins_medium
                            )
                        ),
                        color = Color(0xFF3C3C3C),
                        letterSpacing = 0.12.sp,
                        fontWeight = FontWeight(500),
                        lineHeight = 22.5.sp
                    )
                )
            }
        }
        spacerHeight(height = 17)
        // Both buttons carry weight 150f, so they split the row's free width equally; the
        // rowSpacerWeight calls frame them with 12f, 16f and 12f.
        Row(modifier = Modifier.fillMaxWidth()
            , horizontalArrangement = Arrangement.Start
            , verticalAlignment = Alignment.Top) {
            rowSpacerWeight(12f)
            // This button gets isWeak = true and the purple gradient. RoundedCornerShape(50) means
            // 50 percent of the shorter side, so on a button 48dp high and wider than that, each
            // corner has a 24dp radius and the ends are fully round.
            dialog.rateButton(
                iconId = DrawableIds.img_rate_good,
                txtResId = StringResources.bad,
                isWeak = true,
                modifier = Modifier
                    .weight(150f)
                    .height(48.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0xFFAD91FF), Color(0xFF936FFF))
                        ),
                        shape = RoundedCornerShape(50)
                    )
                    .onClick(onClick = { onBadClick()})
            )
            rowSpacerWeight(16f)
            // This button leaves isWeak unset, takes the pink gradient and sends its click to
            // onGoodClick.
            dialog.rateButton(
                iconId = DrawableIds.img_rate_good,
                txtResId = StringResources.good,
                modifier = Modifier
                    .weight(150f)
                    .height(48.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0xFFFF7791), Color(0xFFFB4C6F))
                        ),
                        shape = RoundedCornerShape(50)
                    )
                    .onClick(onClick = { onGoodClick()})
            )
            rowSpacerWeight(12f)
        }
        spacerHeight(height = 20)
    }
}
