/*
 * Composable pill-shaped chip with a history icon and a label. Tapping anywhere on it goes through
 * TextContentPromptClickLambda, which hides the keyboard and opens the recent prompts dialog.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@Composable
internal fun TextContentPromptHistory(
    activity: AiDesignActivity,
    viewModel: AiDesignViewModel
) {
    // RoundedCornerShape(100) is a percent value, so at 30dp height the ends are fully round. The
    // click handler covers the whole row, and a new handler object is built on each recomposition.
    Row(
        modifier = Modifier
            .height(30.dp)
            .background(AppTheme.colors.chipBackground, RoundedCornerShape(100))
            .onClick(TextContentPromptClickLambda(activity, viewModel)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 6dp spacers at the start, between icon and label, and at the end give even padding
        // inside the pill.
        Spacer(modifier = Modifier.width(6.dp))
        // Decorative icon. The null content description gives it no spoken label, and FillBounds
        // stretches the image to fill the 18dp square.
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = DrawableIds.img_ai_history),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.width(6.dp))
        // Uses the same toRealSp conversion as the prompt hint, here at 13sp, with the theme's
        // label color and label font.
        Text(
            text = stringResource(StringResources.prompt_history),
            style = TextStyle(
                color = AppTheme.textColors.labelText,
                fontSize = toRealSp(13.sp),
                fontFamily = AppFonts.labelFont
            )
        )
        Spacer(modifier = Modifier.width(6.dp))
    }
}
