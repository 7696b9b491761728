/*
 * Shows a rating dialog over the given activity, with a title, a tappable star row, a detail line
 * and a submit button stacked in a rounded column. The star row reads one remembered integer and
 * writes back to it, so each tap recomposes the row with the new count. Pressing submit first
 * closes the dialog and then hands the last chosen score to the caller's callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melritor.compoent.color_share_activity.RateStar
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.ConstraintModifier
import com.gardebex.free_diy.view.StringResources

/**
 * The result is not returned. The caller learns the score only through onSubmit, which is called
 * only from the submit button.
 */
fun ShowLongPressScoreDialog(
    activity: FragmentActivity,
    onSubmit: (score: Int) -> Unit,
) {
    activity.showDialog(content = {
        Column(
            modifier = ConstraintModifier.clipRounded (
                radius = 10,
                modifier = Modifier
                    .fillMaxWidth(0.864f)
                    .wrapContentHeight()
            )
            .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            spacerHeight(41)
            Text(text = stringResource(id = StringResources.collect_score_title),
                color = AppTheme.colors.title,
                fontSize = 19.sp,
                fontFamily = AppFonts.bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center)

            // The state is remembered inside the dialog content, so the score survives
            // recompositions of this content. It starts at 0, and onSubmit receives 0 if no star
            // was tapped.
            val score = remember {
                mutableIntStateOf(0)
            }
            // starCount is read from the state on each composition. Whatever value RateStar passes
            // to onRateClick becomes the new count, so passing 4 redraws the row with starCount 4.
            RateStar(
                starCount = score.intValue,
                modifier = Modifier.padding(
                    start = 15.dp,
                    end = 15.dp,
                    top = 30.dp
                ).fillMaxWidth(),
                onRateClick = { score.intValue = it },
            )
            spacerHeight(38)
            Text(text = stringResource(id = StringResources.collect_score_detail),
                color = AppTheme.colors.title,
                fontSize = 14.sp,
                fontFamily = AppFonts.regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center)
            spacerHeight(25)
            // The click dismisses this dialog before calling onSubmit. score.intValue is read at
            // click time, so the callback gets the latest tap rather than the value at the time
            // the lambda was built.
            gradientDialogButton(
                text = stringResource(id = StringResources.collect_submit),
                color = AppTheme.colors.button,
                textColor = Color.White,
                textSize = 19.sp,
                onClick = {
                    dismissComposeDialog(this@showDialog)
                    onSubmit(score.intValue)
                },
            )
            spacerHeight(26)
        }
    })
}
