/*
 * Builds the Compose pieces shown around AI design generation: a cancel confirm, a network-error
 * dialog, a loading overlay that hands over to a result preview, a content-violation notice, a
 * premium upsell card, a preview screen with a next button, and a prism reward row. The two
 * dialogs, the violation notice and the prism row hold no state and report taps only through
 * caller callbacks, so showing or hiding them is the caller's job. AiLoadingDialog, PremiumCard
 * and PreviewContent instead read and write an AiDesignViewModel and an AiDesignActivity directly.
 * Sizes pass through toRealDp and toRealSp, and colours come partly from AppTheme and partly from
 * fixed colour literals.
 */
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
import com.melritor.ui.compose_dialog.commonErrorDialogContent
import com.melritor.ui.compose_dialog.CommonErrorDialogType
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import com.no.color.cn.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.StandardEasing
import com.gardebex.free_diy.view.DrawableIds
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.clip
import com.melritor.compoent.GlideImageWithPlaceholder
import androidx.compose.ui.text.style.TextOverflow
import com.melritor.ui.compose_view.AutoSizeText

/**
 * Confirm dialog for leaving AI generation. cancelMode only picks the description string; the two
 * buttons look and behave the same in both modes. The primary button calls onCancel and the
 * secondary calls onContinue. Nothing here remembers whether the dialog is open, so the caller
 * must stop composing it from inside those callbacks.
 */
@Composable
fun AiDesignCancelDialog(
    cancelMode: Boolean,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
) {
    // Fills the whole screen and centres the column, which is wrapped in commonErrorDialogContent
    // with type ONE.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        commonErrorDialogContent(CommonErrorDialogType.ONE) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Example: cancelMode = true reads ai_cancel_generate_desc, and false reads
                // ai_cancel_init_desc.
                val detail = stringResource(
                    if (cancelMode) R.string.ai_cancel_generate_desc else R.string.ai_cancel_init_desc
                )
                // The text is limited to 280 dp, wider than the 240 dp buttons, so long
                // translations wrap inside that width and stay centred.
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

                // RoundedCornerShape(100) is a percentage. The corner radius is capped at half the
                // smaller side, so this 240×44 button gets fully round 22 dp ends.
                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.width(240.dp.toRealDp())
                        .height(44.dp.toRealDp())
                        .background(
                            color = AppTheme.current().buttonPrimary,
                            shape = RoundedCornerShape(100)
                        )
                        .onClick(onClick = { onCancel() })) {
                    Text(
                        text = stringResource(R.string.ai_cancel),
                        style = TextStyle(
                            fontSize = 14.sp.toRealSp(),
                            color = AppTheme.current().buttonPrimaryText,
                            fontFamily = AppFonts.titleFont,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(10.dp.toRealDp()))

                // Same size and shape as the cancel button, but with the secondary colours, so the
                // two choices differ only by colour and label.
                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.width(240.dp.toRealDp())
                        .height(44.dp.toRealDp())
                        .background(
                            color = AppTheme.current().buttonSecondary,
                            shape = RoundedCornerShape(100)
                        )
                        .onClick(onClick = { onContinue() })) {
                    Text(
                        text = stringResource(R.string.ai_continue),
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
 * Network-error dialog whose layout is chosen by isGenerating. When true, the main button reads
 * backup_retry, and a give-up button plus a red warning line follow it. When false, the main
 * button reads jigsaw_ad_try and is the only button. onGiveUp defaults to an empty lambda, so
 * callers that pass isGenerating = false need not supply it.
 */
@Composable
fun AiDesignNetworkError(
    isGenerating: Boolean,
    onRetry: () -> Unit,
    onGiveUp: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Uses commonErrorDialogContent with type TWO, unlike the cancel dialog's type ONE.
        commonErrorDialogContent(CommonErrorDialogType.TWO) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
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
                // Example: isGenerating = true shows ai_network_error_generate, and false shows
                // ai_network_error_no_start.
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

                // onRetry is called in both modes; only the label text above it changes with
                // isGenerating.
                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.width(240.dp.toRealDp())
                        .height(44.dp.toRealDp())
                        .background(
                            color = AppTheme.current().buttonPrimary,
                            shape = RoundedCornerShape(100)
                        )
                        .onClick(onClick = { onRetry() })) {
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

                // The give-up button, its spacer and the warning text are composed only while
                // generating, so the dialog is shorter when generation has not started.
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
                    // The warning is drawn in a fixed red literal rather than a theme colour, so
                    // it looks the same in every theme.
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

                // This bottom spacer sits outside the isGenerating branch, so both layouts end
                // with the same 24 dp gap.
                Spacer(modifier = Modifier.height(24.dp.toRealDp()))
            }
        }
    }
}

/**
 * Full-screen loading overlay. A dark backdrop fades in first, and the loading content shows at
 * once. When showResultDialog turns true, the preview slides in above everything else. The loading
 * content fades out only when the visible flag is set to false. In this code that flag is handed
 * only to hideLoadingWhenPreviewHidden, so that helper decides when the loading content leaves.
 */
@Composable
fun AiLoadingDialog(
    aiDesignActivity: AiDesignActivity,
    aiDesignViewModel: AiDesignViewModel
) {
    // currentPage is read on each composition and passed unchanged to aiLoadingDialogContent as
    // its loading argument.
    val loading = aiDesignViewModel.currentPage
    val visible = remember { mutableStateOf(true) }
    // Collecting the flow as Compose state means each new value recomposes this dialog and
    // restarts the effect keyed on it.
    val dialogDismissed by aiDesignViewModel.showResultDialog.collectAsState()
    // Keyed on dialogDismissed, so the running effect is cancelled and relaunched on every change.
    // Each launch wraps the value in a new, unremembered mutableStateOf, so the helper receives
    // that launch's value and never sees later updates through the same object.
    LaunchedEffect(dialogDismissed) {
        hideLoadingWhenPreviewHidden(mutableStateOf(dialogDismissed), visible)
    }
    // Starts at 0 so the backdrop is invisible on the first frame. remember keeps one Animatable
    // across recompositions, so recomposing does not reset the fade.
    val exitAlpha = remember { Animatable(initialValue = 0f) }
    // Keyed on Unit, so the backdrop fade starts once, when the overlay enters composition, and is
    // not relaunched on recomposition.
    LaunchedEffect(Unit) {
        fadeInBackground(exitAlpha, 33)
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // background
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(exitAlpha.value)
                .background(Color(0xCC000000))
        )
        // Because visible starts true, the loading content appears immediately without an enter
        // animation. When visible becomes false it fades out over 330 ms.
        AnimatedVisibility(
            visible = visible.value,
            exit = fadeOut(tween(330))
        ) {
            // aiLoadingDialogContent returns a lambda that is called right away with the
            // AnimatedVisibility scope as its receiver argument.
            aiLoadingDialogContent(aiDesignViewModel, loading)(this)
        }
        // dialog
        AnimatedVisibility(
            visible = dialogDismissed,
            enter = fadeIn(tween(330, 66))
                    + fixedSlideInVertically(40.dp.toRealDp(), tween(990, 66, StandardEasing))
        ) {
            // Composed after the loading content, so the preview draws above it. It enters with a
            // 330 ms fade and a 40 dp vertical slide lasting 990 ms with StandardEasing. Both
            // start after the same 66 ms delay.
            aiLoadingDialogPreview(aiDesignActivity, aiDesignViewModel)(this)
        }
    }
}

/**
 * Violation notice with an error image, the caller's text and a got-it button. onButtonClick is
 * attached to the full-screen Box as well as to the button, so the callback can also be reached by
 * a tap outside the button.
 */
@Composable
fun AiViolatingDialog(descText: String,  onButtonClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onClick(onClick = onButtonClick),
    ) {
        // A 312 dp card, centred in the Box, that holds 280 dp text and a 240 dp button. Its
        // colours come from AppTheme.colors() rather than the AppTheme.current() used by the
        // dialogs above.
        Column(
            Modifier
                .align(Alignment.Center)
                .background(
                    AppTheme.colors().dialogBackground, RoundedCornerShape(10.dp.toRealDp())
                )
                .width(312.dp.toRealDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp.toRealDp()))
            // The image is decorative, so it has a null content description and accessibility
            // services skip it.
            Image(
                painter = painterResource(id = DrawableIds.img_common_dialog_error_4),
                modifier = Modifier.size(56.dp.toRealDp()),
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(20.dp.toRealDp()))
            // descText is shown exactly as passed in; this composable adds no prefix and no
            // fallback for an empty string.
            Text(
                text = descText,
                modifier = Modifier.width(280.dp.toRealDp()),
                style = TextStyle(
                    color = AppTheme.colors().contentText,
                    fontSize = 14.sp.toRealSp(),
                    fontFamily = AppFonts.regular,
                    letterSpacing = 0.19.sp.toRealSp(),
                    textAlign = TextAlign.Center,
                    lineHeight = 19.6.sp.toRealSp(),
                )
            )
            Spacer(modifier = Modifier.height(20.dp.toRealDp()))
            Box(
                modifier = Modifier
                    .width(240.dp.toRealDp())
                    .height(44.dp.toRealDp())
                    .background(AppTheme.colors().buttonBackground, RoundedCornerShape(100))
                    .onClick(onClick = onButtonClick),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = StringResources.got_it),
                    style = TextStyle(
                        fontSize = 14.sp.toRealSp(),
                        color = AppTheme.colors().buttonText,
                        textAlign = TextAlign.Center,
                        fontFamily = AppFonts.medium,
                        letterSpacing = 0.19.sp.toRealSp(),
                    )
                )
            }
            Spacer(modifier = Modifier.height(24.dp.toRealDp()))
        }
    }
}

/**
 * Upsell card in a 332×70 slot; tapping it calls viewModel.toPremium(activity). The background
 * image is 341×82, larger than the slot. wrapContentSize(unbounded = true) lets the inner box grow
 * to that size instead of squeezing the image, and centres it. The image therefore spills (341 −
 * 332) / 2 = 4.5 dp past the slot on each side and (82 − 70) / 2 = 6 dp above and below.
 */
@Composable
fun PremiumCard(activity: AiDesignActivity, viewModel: AiDesignViewModel) {
    Box(modifier = Modifier
        .width(332.dp.toRealDp())
        .height(70.dp.toRealDp())
        .wrapContentSize(unbounded = true)
        .onClick {
            // The activity is received from the caller only so it can be forwarded to toPremium
            // here.
            viewModel.toPremium(activity)
        },
        contentAlignment = Alignment.Center) {

        Image(
            modifier = Modifier
                .width(341.dp.toRealDp())
                .height(82.dp.toRealDp()),
            painter = painterResource(id = DrawableIds.img_prism_store_premium_card),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )

        // The row is sized to the 332×70 slot, not to the enlarged image, so the icon, text and
        // button line up with the slot while the image overflows around them.
        Row(modifier = Modifier
            .width(332.dp.toRealDp())
            .height(70.dp.toRealDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Image(
                modifier = Modifier.padding(start = 12.dp.toRealDp()).size(48.dp.toRealDp()),
                painter = painterResource(id = DrawableIds.img_prism_store_premium),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )

            // weight(1f) gives this column all the row width left over after the 48 dp icon with
            // its 12 dp padding and the button.
            Column(modifier = Modifier.padding(horizontal = 6.dp.toRealDp()).weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {

                // The title is painted with a horizontal gradient brush instead of a single
                // colour, so each line of text runs from the first colour to the second.
                Text(text = stringResource(StringResources.upgrade_to_premium),
                    style = TextStyle(brush = Brush.horizontalGradient(colors = listOf(Color(0xFF400E66), Color(0xFF090D3B))),
                        fontSize = 15.sp.toRealSp(),
                        fontFamily = AppFonts.titleFont,
                        lineHeight = 18.sp.toRealSp())
                )

                // The format argument is the literal 3, so the count shown does not depend on the
                // view model.
                Text(text = stringResource(StringResources.get_3_daily_prism, 3),
                    style = TextStyle(color = Color(0xFF2F0E59),
                        fontSize = 14.sp.toRealSp(),
                        fontFamily = AppFonts.textFont,
                        lineHeight = 18.sp.toRealSp())
                )
            }

            // The padding comes first, so the pill itself is 84×36 with a 12 dp gap outside its
            // gradient and border. The pill has no click handler of its own, so a tap on it is
            // handled by the card's onClick.
            Box(modifier = Modifier
                .padding(end = 12.dp.toRealDp())
                .size(84.dp.toRealDp(), 36.dp.toRealDp())
                .background(brush = Brush.verticalGradient(colors = listOf(AppTheme.colors().buttonGradientStart, AppTheme.colors().buttonGradientEnd)),
                    shape = RoundedCornerShape(100)
                ).border(width = 0.67.dp.toRealDp(), color = AppTheme.colors().buttonBorder,
                    shape = RoundedCornerShape(100)
                ),
                contentAlignment = Alignment.Center,
            ) {

                Text(text = stringResource(StringResources.pix_task_go),
                    style = TextStyle(color = Color(0xFFFFFFFF),
                        fontSize = 15.sp.toRealSp(),
                        fontFamily = AppFonts.buttonFont)
                )
            }
        }
    }
}

/**
 * 生成结果预览：标题、说明文字、带边框的预览图（叠加 ROI 覆盖层）以及 “next” 按钮
 */
@Composable
fun BoxScope.PreviewContent(activity: AiDesignActivity, model: AiDesignViewModel) {
    // Because this is a BoxScope extension, the column can centre itself with align inside the
    // caller's Box. Its 250 dp width matches the next button.
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .width(250.dp.toRealDp()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title row is shifted 8 dp to the right. offset moves only the drawing, so the column
        // still measures and centres the row at its unshifted position.
        Row(modifier = Modifier.offset(x = 8.dp.toRealDp())) {
            Text(
                text = stringResource(StringResources.generated),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp.toRealSp(),
                    fontFamily = AppFonts.titleFamily
                )
            )
            // The -8 dp y offset raises the 16 dp star so it sits above the title text; the row's
            // layout height does not change.
            Image(
                painter = painterResource(DrawableIds.img_ai_big_pic_title_star),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp.toRealDp())
                    .offset(y = -(8.dp.toRealDp())),
                contentScale = ContentScale.FillBounds
            )
        }
        Text(
            text = stringResource(StringResources.image_will_split),
            modifier = Modifier.padding(vertical = 2.dp.toRealDp()),
            style = TextStyle(
                color = Color(0xCCFFFFFF),
                fontSize = 13.sp.toRealSp(),
                fontFamily = AppFonts.bodyFamily,
                letterSpacing = 0.12.sp.toRealSp(),
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = stringResource(StringResources.click_next_to_color_part_1),
            style = TextStyle(
                color = Color(0xCCFFFFFF),
                fontSize = 13.sp.toRealSp(),
                fontFamily = AppFonts.bodyFamily,
                letterSpacing = 0.12.sp.toRealSp(),
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(26.dp.toRealDp()))
        // The outer box is 248 dp and the inner box is 240 dp. That leaves (248 − 240) / 2 = 4 dp
        // on each side, exactly the border width, because border strokes inside the bounds. The
        // image therefore ends right at the inner edge of the white frame.
        Box(
            modifier = Modifier
                .size(248.dp.toRealDp())
                .border(4.dp.toRealDp(), Color(0xFFFFFFFF), RoundedCornerShape(8.dp.toRealDp())),
            contentAlignment = Alignment.Center
        ) {
            // The inner corner radius is 4 dp, half of the frame's 8 dp, so the clipped image
            // follows the inside curve of the 4 dp-wide border.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp.toRealDp()))
                    .size(240.dp.toRealDp())
            ) {
                // FillBounds stretches the image at previewImagePath to the full 240 dp square, so
                // an image that is not square is distorted rather than cropped.
                GlideImageWithPlaceholder(
                    model.previewImagePath,
                    modifier = Modifier.matchParentSize(),
                    scale = ContentScale.FillBounds
                )
                // Composed after the image inside the same clipped box, so the overlay draws on
                // top of it with the same size and rounded corners.
                OverlayContent(0, 0, Modifier.matchParentSize())
            }
        }
        Spacer(modifier = Modifier.height(36.dp.toRealDp()))
        // The next button is 250 dp wide, the same as the column, so it spans the full text width.
        Box(
            modifier = Modifier
                .width(250.dp.toRealDp())
                .height(44.dp.toRealDp())
                .background(Color(0xFF6B8CFF), RoundedCornerShape(100))
                .onClick {
                    // 点击手动框下方“next”按钮后的处理
                    activity.switchType(true)
                    // switchType(true) runs on every tap, before this check. The sum of
                    // mLabelCount is compared with mLabelId.value. When mLabelCount is null, the
                    // safe call yields null, which never equals a non-null id, so the status
                    // update is skipped. Example: counts [2, 3] sum to 5, and if mLabelId.value is
                    // 5, the status becomes 95 and content 2 is shown.
                    if (model.mLabelCount?.sum() == activity.mLabelId.value) {
                        model.updateAiStatus(95)
                        model.switchContent(2)
                    }
                    // A pending fillManualFrameDialogItem is moved into mFrameDialogItem and then
                    // cleared, so it is delivered once. A second tap finds nothing pending and
                    // sets mFrameDialogItem to null.
                    if (model.fillManualFrameDialogItem != null) {
                        model.mFrameDialogItem.value =
                            model.fillManualFrameDialogItem
                        model.fillManualFrameDialogItem = null
                    } else {
                        model.mFrameDialogItem.value = null
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringResources.next),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp.toRealSp(),
                    fontFamily = AppFonts.buttonFamily,
                    letterSpacing = 0.19.sp.toRealSp(),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Reward row that shows an icon, a "+count prism" label and a pill. The click handler sits on the
 * whole row, so a tap on the pill calls onClick too. text is the pill label, passed to
 * AutoSizeText with a 15 sp maximum, one line and ellipsis overflow.
 */
@Composable
fun PrismItem(iconRes: Int, count: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors().prismItemBackground, RoundedCornerShape(10.dp.toRealDp()))
            .width(332.dp.toRealDp())
            .height(70.dp.toRealDp())
            .onClick { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            modifier = Modifier
                .padding(start = 12.dp.toRealDp())
                .size(48.dp.toRealDp()),
            painter = painterResource(iconRes), contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
        // The label is built by string interpolation, so "+" and the count always come before the
        // localized prism word. Example: count 5 gives "+5 " followed by that word.
        Text(
            text = "+$count ${stringResource(StringResources.prism)}",
            modifier = Modifier
                .padding(horizontal = 6.dp.toRealDp())
                .weight(1f),
            style = TextStyle(
                color = AppTheme.colors().prismItemText,
                fontSize = 15.sp.toRealSp(), fontFamily = AppFonts.bodyFont,
                lineHeight = 18.sp.toRealSp(),
            )
        )

        // Padding comes before background, border and size, so the gradient pill is exactly 84×36.
        // The row reserves 96 dp for it, with the 12 dp end gap left unpainted.
        Box(
            modifier = Modifier
                .padding(end = 12.dp.toRealDp())
                .background(
                    brush = Brush.verticalGradient(
                        listOf(AppTheme.colors().prismButtonGradientStart, AppTheme.colors().prismButtonGradientEnd)
                    ),
                    shape = RoundedCornerShape(100)
                )
                .border(
                    0.67f.dp.toRealDp(),
                    AppTheme.colors().prismButtonBorder,
                    shape = RoundedCornerShape(100)
                )
                .width(84.dp.toRealDp())
                .height(36.dp.toRealDp()),
            contentAlignment = Alignment.Center
        ) {
            // The 8 dp horizontal padding keeps the label away from the pill's rounded ends,
            // leaving 68 dp of width for the text.
            AutoSizeText(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp),
                maxFontSize = 15.sp,
                maxLines = 1,
                style = TextStyle(
                    color = Color.White,
                    fontFamily = AppFonts.buttonFont
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
