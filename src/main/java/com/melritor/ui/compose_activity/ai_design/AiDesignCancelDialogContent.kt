/*
 * Renders the body of a confirmation dialog as a centered column placed in the caller's BoxScope,
 * and cancelMode picks one of two layouts. In cancel mode it shows a cancel-generation title and
 * description with two pill buttons: the first calls onCancel and the second calls onContinue. In
 * the other mode it shows service-busy text and only the second button, which still calls
 * onContinue. The function holds no state, so each recomposition reads cancelMode and the string
 * resources afresh. Every size passes through adaptDp or adaptSp before use.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.toRealDp as adaptDp
import com.gardebex.ad_common.compose_base.toRealSp as adaptSp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources

@Composable
fun BoxScope.AiDesignCancelDialogContent(
    cancelMode: Boolean,
    onCancel: () -> Unit,
    onContinue: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top padding. The spacers set every vertical gap, because the column uses Arrangement.Top
        // with no spacing of its own.
        Spacer(modifier = Modifier.height(adaptDp(6.dp)))
        // Title and description are both capped at 280 adapted dp, so longer text wraps centered
        // inside that width.
        Text(
            text = stringResource(if (cancelMode) StringResources.cancel_generation else StringResources.service_busy),
            style = TextStyle(
                color = AppTheme.colors.textColor,
                fontSize = adaptSp(18.sp),
                fontFamily = AppFonts.titleFontFamily,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.width(adaptDp(280.dp))
        )

        Spacer(modifier = Modifier.height(adaptDp(10.dp)))
        Text(
            text = stringResource(if (cancelMode) StringResources.ai_cancel_desc else StringResources.ai_service_error_desc),
            style = TextStyle(
                color = AppTheme.colors.textColor,
                fontSize = adaptSp(14.sp),
                lineHeight = adaptSp(19.6.sp),
                fontFamily = AppFonts.bodyFontFamily,
                letterSpacing = adaptSp(0.19.sp),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.width(adaptDp(280.dp))
        )

        Spacer(modifier = Modifier.height(adaptDp(20.dp)))
        // The confirm button exists only in cancel mode, so the service-busy layout ends up with a
        // single button.
        if (cancelMode) {
            // RoundedCornerShape(100) gives the 240 by 44 box fully rounded ends, which makes a
            // pill shape.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .width(adaptDp(240.dp))
                    .height(adaptDp(44.dp))
                    .background(AppTheme.colors.confirmButtonColor, RoundedCornerShape(100))
                    .onClick { onCancel() }
            ) {
                Text(
                    text = stringResource(StringResources.yes_cancel),
                    style = TextStyle(
                        color = AppTheme.colors.confirmTextColor,
                        fontSize = adaptSp(14.sp),
                        fontFamily = AppFonts.titleFontFamily,
                        letterSpacing = adaptSp(0.19.sp),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // Separates the two stacked buttons and is left out together with the confirm button
            // outside cancel mode.
            Spacer(modifier = Modifier.height(adaptDp(10.dp)))
        }
        // Shown in both modes and always reports through onContinue; only its label depends on
        // cancelMode.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(adaptDp(240.dp))
                .height(adaptDp(44.dp))
                .background(AppTheme.colors.continueButtonColor, RoundedCornerShape(100))
                .onClick { onContinue() }
        ) {
            Text(
                text = stringResource(if (cancelMode) StringResources.no_continue else StringResources.got_it),
                style = TextStyle(
                    color = AppTheme.colors.continueTextColor,
                    fontSize = adaptSp(14.sp),
                    fontFamily = AppFonts.titleFontFamily,
                    letterSpacing = adaptSp(0.19.sp),
                    textAlign = TextAlign.Center
                )
            )
        }
        Spacer(modifier = Modifier.height(adaptDp(24.dp)))
    }
}
