/*
 * Draws the card shown after a community report succeeds: a 90 dp logo, a centred message and a
 * single close button, stacked in a column on the theme background. It only emits content. Showing
 * and dismissing the surrounding dialog are left to the caller, which it reaches through onClose.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorners

/**
 * onClose is the only exit the card offers, and the composable keeps no state of its own, so every
 * recomposition draws the same content.
 */
@Composable
fun ReportSuccessContent(onClose: () -> Unit) {
    // Top padding is 10 dp against 24 dp at the bottom, so the logo sits near the top edge while
    // the button keeps room below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .roundCorners(10f)
            .background(AppTheme.colors.background)
            .padding(top = 10.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = DrawableIds.report_success_logo),
            contentDescription = null,
            modifier = Modifier.size(90.dp),
        )
        Text(
            text = stringResource(id = StringResources.community_reporting_succ),
            modifier = Modifier.padding(horizontal = 20.dp),
            fontFamily = AppFonts.regular,
            fontSize = 14.sp,
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
        )
        spacerHeight(height = 26)
        // The start color comes from extraColors, while the end color comes from colors. The 26 dp
        // horizontal padding insets the button from the card edges.
        gradientDialogButton(
            title = stringResource(id = StringResources.close),
            startColor = AppTheme.extraColors.accentColor,
            endColor = AppTheme.colors.buttonEnd,
            textSize = 14.sp,
            modifier = Modifier.padding(horizontal = 26.dp),
            width = 1f,
            buttonBottomMargin = 5.7f,
            onClick = { onClose() }
        )
    }
}
