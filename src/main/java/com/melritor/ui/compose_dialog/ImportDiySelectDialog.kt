/*
 * Builds a modal picker where the user chooses gallery, camera or, when allowed, an AI design
 * option. ImportDiySelectDialog lays out a rounded card with a close icon and stacked option rows,
 * each drawn by CreatePicTypeItemDialog. That row renders either a plain icon-and-label card or a
 * gradient-styled AI variant. Every row's click calls onDismiss before the row's own callback, so
 * the dialog closes before the chosen action runs. The AI row appears only when showExtraOption is
 * true and both CommonAdUmManager checks pass.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melritor.ui.compose_activity.ai_design.AiDesignLottieView
import com.melritor.ui.compose_activity.ai_design.AiDesignText
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.UIAdaptive
import com.gardebex.ad_common.compose_base.UIAdaptiveMode
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * Draws one tappable option row. When isAiDesign is true, resId, textResId and bgColor are not
 * used at all: the icon becomes AiDesignLottieView, the label becomes AiDesignText, and the
 * background becomes a gradient fill with a gradient border. Callers therefore still have to pass
 * valid ids for the AI row even though those ids are never shown.
 */
@Composable
fun CreatePicTypeItemDialog(
    resId: Int,
    textResId: Int,
    onClick: () -> Unit,
    isAiDesign: Boolean = false,
    bgColor: Color = GlobalAppTheme.colors3.background,
) {
    // The 14 dp horizontal padding comes before the background, so the coloured card is inset from
    // the dialog edges. The 4 dp vertical padding comes after it, so that padding sits inside the
    // card.
    Row(
        Modifier
            .padding(horizontal = 14.dp.toRealDp())
            .fillMaxWidth()
            .then(
                if (isAiDesign) {
                    // The fill and the border share the same 10 dp rounded shape, so the gradient
                    // outline follows the filled card's corners exactly.
                    Modifier
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    AppTheme.colors.gradientStart,
                                    AppTheme.colors.gradientEnd,
                                ),
                            ), RoundedCornerShape(10.dp.toRealDp())
                        )
                        .border(
                            1.dp.toRealDp(), Brush.horizontalGradient(
                                listOf(
                                    AppTheme.colors.borderStart,
                                    AppTheme.colors.borderEnd,
                                )
                            ), RoundedCornerShape(10.dp.toRealDp())
                        )
                } else {
                    Modifier
                        .background(bgColor, RoundedCornerShape(10.dp.toRealDp()))
                }
            )
            .padding(vertical = 4.dp.toRealDp())
            .onClick(onClick = onClick), verticalAlignment = Alignment.CenterVertically
    ) {
        // Left margin between the card edge and the 48 dp leading icon.
        Spacer(Modifier.width(10.dp.toRealDp()))
        if (isAiDesign) {
            AiDesignLottieView(modifier = Modifier.size(48.dp.toRealDp()))
        } else {
            Image(painterResource(resId), null, Modifier.size(48.dp.toRealDp()))
        }

        Spacer(Modifier.width(14.dp.toRealDp()))

        if (isAiDesign) {
            AiDesignText(15.sp.toRealSp(), fontFamily = AppFonts.regular)
        } else {
            Text(
                stringResource(textResId),
                fontSize = 15.sp.toRealSp(),
                fontFamily = AppFonts.regular,
                color = GlobalAppTheme.colors.textColor
            )
        }

        rowSpacerWeight(1f)

        // The trailing add icon is picked by isAiDesign alone and does not depend on resId.
        Image(
            painterResource(
                if (isAiDesign) {
                    DrawableIds.img_create_ai_desigin_add
                } else {
                    DrawableIds.img_create_common_add
                }
            ), null,
            Modifier.size(48.dp.toRealDp())
        )

        // Small right margin so the trailing icon does not touch the card edge.
        Spacer(Modifier.width(4.dp.toRealDp()))
    }
}

/**
 * Shows the picker. Each option callback runs only after onDismiss, so callers need not close the
 * dialog themselves. Tapping outside the dialog or pressing back calls only onDismiss.
 */
@Composable
fun ImportDiySelectDialog(
    showExtraOption: Boolean = true,
    onGallery: () -> Unit, onCamera: () -> Unit, onAiDesign: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With usePlatformDefaultWidth = false, the platform's default dialog width is not imposed, so
    // the 280 dp card below sets its own width.
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        UIAdaptive(
            UIAdaptiveMode.MIN
        ) {
            // The clip comes before the background, so the background is painted with the rounded
            // 10 dp corners instead of a square fill.
            Column(
                Modifier
                    .size(280.dp.toRealDp())
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp.toRealDp()))
                    .background(GlobalAppTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close icon is aligned to the trailing edge and only dismisses the dialog; no
                // option callback runs.
                Image(
                    painterResource(DrawableIds.create_close), null, Modifier
                        .align(Alignment.End)
                        .size(40.dp.toRealDp())
                        .onClick {
                            onDismiss()
                        }
                )


                // The gallery option closes the dialog first, then calls onGallery.
                CreatePicTypeItemDialog(
                    DrawableIds.create_select_gallery_dialog,
                    StringResources.gallery,
                    onClick = {
                        onDismiss()
                        onGallery()
                    },
                )

                Spacer(modifier = Modifier.height(12.dp.toRealDp()))


                CreatePicTypeItemDialog(
                    DrawableIds.create_select_camera_dialog,
                    StringResources.camera,
                    onClick = {
                        onDismiss()
                        onCamera()
                    },
                )

                // The AI row needs all three conditions at once: the caller's showExtraOption
                // flag, isNotAdCn returning true, and isAdEnabled2 returning false. These are
                // plain calls in the composable body, so they are evaluated whenever this content
                // is composed.
                if (showExtraOption && CommonAdUmManager.getInstance().isNotAdCn()
                    && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
                    Spacer(modifier = Modifier.height(12.dp.toRealDp()))

                    // This row reuses the camera drawable and string ids, but isAiDesign = true
                    // keeps them from being displayed. A click closes the dialog and calls
                    // onAiDesign, not onCamera.
                    CreatePicTypeItemDialog(
                        DrawableIds.create_select_camera_dialog,
                        StringResources.camera,
                        onClick = {
                            onDismiss()
                            onAiDesign()
                        },
                        isAiDesign = true,
                    )
                }

                // Bottom margin below the last row, whichever row ends up last.
                Spacer(modifier = Modifier.height(14.dp.toRealDp()))
            }
        }
    }
}
