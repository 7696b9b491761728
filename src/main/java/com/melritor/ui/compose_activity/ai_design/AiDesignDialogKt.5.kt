package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * 生成结果预览：标题、说明文字、带边框的预览图（叠加 ROI 覆盖层）以及 “next” 按钮
 */
@Composable
fun BoxScope.PreviewContent(activity: AiDesignActivity, model: AiDesignViewModel) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .width(250.dp.toRealDp()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8 dp x offset shifts the title row right, likely to balance the star's width, so the
        // text reads as centred.
        Row(modifier = Modifier.offset(x = 8.dp.toRealDp())) {
            Text(
                text = stringResource(StringResources.generated),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp.toRealSp(),
                    fontFamily = AppFonts.titleFamily
                )
            )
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
        Box(
            modifier = Modifier
                .size(248.dp.toRealDp())
                .border(4.dp.toRealDp(), Color(0xFFFFFFFF), RoundedCornerShape(8.dp.toRealDp())),
            contentAlignment = Alignment.Center
        ) {
            // The inner box is 240 dp inside a 248 dp frame with a 4 dp border, so 248 - 2 × 4 =
            // 240 and the image fills exactly the area inside the border. Its 4 dp clip radius is
            // half the outer 8 dp radius, which keeps the corners parallel.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp.toRealDp()))
                    .size(240.dp.toRealDp())
            ) {
                GlideImageWithPlaceholder(
                    model.previewImagePath,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The overlay is drawn after the image in the same box, so it sits on top at the
                // same size.
                OverlayContent(0, 0, Modifier.matchParentSize())
            }
        }
        Spacer(modifier = Modifier.height(36.dp.toRealDp()))
        Box(
            modifier = Modifier
                .width(250.dp.toRealDp())
                .height(44.dp.toRealDp())
                .background(Color(0xFF6B8CFF), RoundedCornerShape(100))
                .onClick {
                    // 点击手动框下方“next”按钮后的处理
                    activity.switchType(true)
                    // A null mLabelCount makes the left side null, so this never matches and the
                    // status and content stay unchanged. The branch runs only when the summed
                    // counts equal the current mLabelId value.
                    if (model.mLabelCount?.sum() == activity.mLabelId.value) {
                        // The status update runs before the content switch, so whatever content 2
                        // shows already sees status 95.
                        model.updateAiStatus(95)
                        model.switchContent(2)
                    }
                    // fillManualFrameDialogItem is handed over once. It moves into
                    // mFrameDialogItem, and otherwise mFrameDialogItem is cleared so no earlier
                    // dialog item stays visible.
                    if (model.fillManualFrameDialogItem != null) {
                        model.mFrameDialogItem.value =
                            model.fillManualFrameDialogItem
                        // Clearing the pending item after the hand-over means a second tap takes
                        // the else branch and sets mFrameDialogItem to null instead of showing the
                        // same item again.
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
