package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.compose_dialog.CommonErrorDialogContent
import com.melritor.ui.compose_dialog.CommonErrorDialogType
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources

/**
 * Confirmation shown when the user tries to leave. The cancelMode flag only swaps the description
 * between the generate and init wording; both buttons and their callbacks stay the same in either
 * mode.
 */
@Composable
fun AiDesignCancelDialog(
    cancelMode: Boolean,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
) {
    // The full-size Box centres the dialog card over whatever is behind it; without fillMaxSize
    // the card would sit at the top-left of its parent.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CommonErrorDialogContent(CommonErrorDialogType.Error) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The string is resolved inside composition, so a change of cancelMode or locale
                // recomposes with the matching text.
                val detail = stringResource(
                    if (cancelMode) StringResources.ai_cancel_generate_desc else StringResources.ai_cancel_init_desc
                )
                Text(
                    text = detail,
                    style = TextStyle(
                        fontSize = 14.sp.toRealSp(),
                        fontFamily = AppFonts.bodyFont,
                        color = AppTheme.current().textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.width(280.dp.toRealDp()),
                )

                Spacer(modifier = Modifier.height(20.dp.toRealDp()))

                // Primary action first: cancel is drawn with the primary button colours, continue
                // below it with the secondary ones.
                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.width(240.dp.toRealDp())
                        .height(44.dp.toRealDp())
                        .background(
                            color = AppTheme.current().buttonPrimary,
                            shape = RoundedCornerShape(100)
                        )
                        .onClick(onClick = { onCancel() })) {
                    Text(
                        text = stringResource(StringResources.ai_cancel),
                        style = TextStyle(
                            fontSize = 14.sp.toRealSp(),
                            color = AppTheme.current().buttonPrimaryText,
                            fontFamily = AppFonts.titleFont,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(10.dp.toRealDp()))

                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.width(240.dp.toRealDp())
                        .height(44.dp.toRealDp())
                        .background(
                            color = AppTheme.current().buttonSecondary,
                            shape = RoundedCornerShape(100)
                        )
                        .onClick(onClick = { onContinue() })) {
                    Text(
                        text = stringResource(StringResources.ai_continue),
                        style = TextStyle(
                            fontSize = 14.sp.toRealSp(),
                            color = AppTheme.current().buttonSecondaryText,
                            fontFamily = AppFonts.titleFont,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(24.dp.toRealDp()))
            }
        }
    }
}

/**
 * Wifi-style error dialog with a retry action. The isGenerating flag selects the body text, the
 * retry label, and whether a second give-up action is offered, so one flag drives three separate
 * branches.
 */
@Composable
fun AiDesignNetworkError(
    isGenerating: Boolean,
    onRetry: () -> Unit,
    onGiveUp: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CommonErrorDialogContent(CommonErrorDialogType.Wifi) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The small top gap keeps the title clear of the Wifi header drawn by
                // CommonErrorDialogContent.
                Spacer(modifier = Modifier.height(6.dp.toRealDp()))
                val oopsNetworkError = stringResource(StringResources.oops_network_error)
                Text(
                    text = oopsNetworkError,
                    style = TextStyle(
                        fontSize = 18.sp.toRealSp(),
                        fontFamily = AppFonts.titleFont,
                        color = AppTheme.current().textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.width(280.dp.toRealDp()),
                )

                Spacer(modifier = Modifier.height(10.dp.toRealDp()))
                val retryDesc = stringResource(
                    if (isGenerating) StringResources.ai_network_error_generate
                    else StringResources.ai_network_error_no_start
                )
                Text(
                    text = retryDesc,
                    style = TextStyle(
                        fontSize = 14.sp.toRealSp(),
                        lineHeight = 19.6.sp.toRealSp(),
                        fontFamily = AppFonts.bodyFont,
                        color = AppTheme.current().textPrimary,
                        textAlign = TextAlign.Center,
                        letterSpacing = 0.19.sp.toRealSp(),
                    ),
                    modifier = Modifier.width(280.dp.toRealDp()),
                )

                Spacer(modifier = Modifier.height(20.dp.toRealDp()))

                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.width(240.dp.toRealDp())
                        .height(44.dp.toRealDp())
                        .background(
                            color = AppTheme.current().buttonPrimary,
                            shape = RoundedCornerShape(100)
                        )
                        .onClick(onClick = { onRetry() })) {
                    // The label differs from the description branch above: the generating case
                    // reads as a retry of a started job, the other as a first try.
                    Text(
                        text = stringResource(
                            if (isGenerating) StringResources.backup_retry
                            else StringResources.jigsaw_ad_try
                        ),
                        style = TextStyle(
                            fontSize = 14.sp.toRealSp(),
                            color = AppTheme.current().buttonPrimaryText,
                            textAlign = TextAlign.Center,
                            letterSpacing = 0.19.sp.toRealSp(),
                            fontFamily = AppFonts.titleFont,
                        ),
                    )
                }

                // The give-up button and its warning exist only while generating; when not
                // generating, onGiveUp is never invoked, so callers may rely on its empty default.
                if (isGenerating) {
                    Spacer(modifier = Modifier.height(10.dp.toRealDp()))

                    Box(contentAlignment = Alignment.Center,
                        modifier = Modifier.width(240.dp.toRealDp())
                            .height(44.dp.toRealDp())
                            .background(
                                color = AppTheme.current().buttonSecondary,
                                shape = RoundedCornerShape(100)
                            )
                            .onClick(onClick = { onGiveUp() })) {
                        Text(
                            text = stringResource(StringResources.give_up),
                            style = TextStyle(
                                fontSize = 14.sp.toRealSp(),
                                color = AppTheme.current().buttonSecondaryText,
                                textAlign = TextAlign.Center,
                                letterSpacing = 0.19.sp.toRealSp(),
                                fontFamily = AppFonts.titleFont,
                            ),
                        )
                    }

                    Spacer(modifier = Modifier.height(10.dp.toRealDp()))
                    // The warning under give-up uses a fixed red instead of a theme colour, so it
                    // looks the same across themes.
                    Text(
                        text = stringResource(StringResources.ai_give_up_desc),
                        style = TextStyle(
                            fontSize = 14.sp.toRealSp(),
                            lineHeight = 19.6.sp.toRealSp(),
                            color = Color(0xFFF65454),
                            textAlign = TextAlign.Center,
                            letterSpacing = 0.19.sp.toRealSp(),
                            fontFamily = AppFonts.bodyFont,
                        ),
                        modifier = Modifier.width(280.dp.toRealDp()),
                    )
                }

                // The bottom gap is added after either branch, so the card keeps the same bottom
                // padding with one button or two.
                Spacer(modifier = Modifier.height(24.dp.toRealDp()))
            }
        }
    }
}
