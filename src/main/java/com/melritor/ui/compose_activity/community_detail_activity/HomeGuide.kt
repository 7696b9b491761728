/*
 * Draws a full-screen dimmed guide overlay that points the user at a back-to-home button near the
 * top-end corner. Placement is chained: the button is placed against the parent, the pointer image
 * against the button, the text bubble against the pointer, and the looping Lottie animation
 * against the button again. The caller's offset moves the whole group down. Tapping the button
 * resets the detail activity counter and finishes every activity in ActivityStack except
 * MainActivity.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.ui.kt_activity.MainActivity
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner

@Composable
fun DetailHomeGuide(offset:Dp) {
    // The ARGB alpha 0x99 is 153 of 255, so the black scrim is about 60% opaque and the screen
    // behind stays visible.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
    ) {
        // There is one reference per child, and each constrainAs block uses the reference declared
        // for its element.
        val (back, guideR, guideText, lottie) = createRefs()

        Image(
            painter = painterResource(id = DrawableIds.community_back_home),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(back) {
                    // The margin simplifies to offset + 8.dp, so an offset of 24.dp puts the 48.dp
                    // button 32.dp below the top.
                    top.linkTo(parent.top, 56.dp + offset - 48.dp)
                    end.linkTo(parent.end, 14.dp)
                }
                .size(48.dp)
                .onClick {
                    // Go back to the home screen, closing every other activity
                    CommunityPicDetailActivity.activityCount.intValue = 0
                    ActivityStack.InstanceHolder.INSTANCE.finishAllExcept(MainActivity::class.java.name)
                }
        )

        Image(
            painter = painterResource(id = DrawableIds.community_guide_right),
            contentDescription = null,
            modifier = Modifier
                .size(31.dp, 8.dp)
                .constrainAs(guideR) {
                    centerVerticallyTo(back)
                    // The pointer ends 4.dp before the button and shares its vertical centre, so
                    // it sits just left of the button.
                    end.linkTo(back.start, 4.dp)
                }
        )
        Box(
            modifier = Modifier
                .constrainAs(guideText) {
                    centerVerticallyTo(guideR)
                    // The bubble's end touches the pointer's start, so the group grows leftward
                    // from the button: 160.dp bubble, then 31.dp pointer, then a 4.dp gap.
                    end.linkTo(guideR.start)
                }
                .width(160.dp)
                .wrapContentHeight()
                .roundCorner(8.dp)
                .background(Color(0xFF6B8CFF))
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            Text(
                text = stringResource(id = StringResources.back_home_guide),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = AppFonts.mainFont,
                textAlign = TextAlign.Center,
            )
        }

        // The composition is null until the asset JSON loads, and LottieAnimation draws nothing
        // until then.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("community_guide/detail/data.json"),
            imageAssetsFolder = "community_guide/detail/images"
        )
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
        )
        // The progress lambda is read at draw time rather than passed as a value.
        LottieAnimation(
            modifier = Modifier
                .size(83.dp, 73.dp)
                .constrainAs(lottie) {
                    // The animation's top is 34.dp below the button's top, and its end is 20.dp
                    // inside the button's end. The 180° rotation then draws it upside down.
                    top.linkTo(back.top, 34.dp)
                    end.linkTo(back.end, 20.dp)
                }
                .rotate(180f),
            composition = composition,
            progress = { progress },
        )
    }
}
