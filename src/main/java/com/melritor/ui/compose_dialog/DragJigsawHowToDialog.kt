package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.ui.activity.DragJigsawActivity
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.no.color.cn.R

/**
 * Shows the how-to card through showComposeDialog; dragJigsawHowToDialog is an extension on
 * ComposeView, so the call inside the lambda resolves only with a ComposeView receiver in scope
 * there.
 */
@LogBeforeEvent
fun DragJigsawActivity.DragJigsawHowToDialog(){
    showComposeDialog {
        dragJigsawHowToDialog()
    }
}

/**
 * The drag jigsaw's how-to card, as the activity's showHowDoes shows it: the two step animations
 * play in turn and loop, each with its step text under it and the two dots marking the step; the
 * continue button closes the card.
 */
@Composable
fun ComposeView.dragJigsawHowToDialog() {
    // Step index, 0 or 1, kept across recompositions by remember; each finished animation advances
    // it modulo 2, so 0 -> 1 -> 0 and the two steps repeat until the card is closed.
    val step = remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxWidth(0.84f)
            .background(GlobalAppTheme.colors.dialogBackground, RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Square box as wide as the card; the animation inside is given aspect ratio 1.2, so at
        // width w it is only w/1.2 tall, which leaves the lower part of the square free for the
        // step text.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.TopStart) {
            // Keyed on the step, so each step starts its own animation from the first frame.
            key(step.value) {
                // Step 0 uses asset daily_drag_jigsaw_step_0.json with step text 1, and step 1
                // uses daily_drag_jigsaw_step_1.json with step text 2; the modulo in
                // onAnimationEnd keeps step inside 0..1, so no other asset name is built.
                DragJigsawStepAnimation(
                    msg = stringResource(if (step.value == 0) R.string.daily_unlock_step_1 else R.string.daily_unlock_step_2),
                    animationName = "daily_drag_jigsaw_step_${step.value}.json",
                    alphaAnimName = "images",
                    animationModifier = Modifier.fillMaxWidth().aspectRatio(1.2f),
                    onAnimationEnd = { step.value = (step.value + 1) % 2 }
                )
            }
        }
        spacerHeight(12)
        // True on step 0 makes the first dot primary; on step 1 the second dot is primary.
        CircleStepPoint(step.value == 0)
        spacerHeight(20)
        // Continue button: a 44dp pill at 85.5% of the card width, whose click calls
        // dismissComposeDialog.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.855f)
                .height(44.dp)
                .clip(CircleShape)
                .background(GlobalAppTheme.colors.primary)
                .onClick { dismissComposeDialog() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.continue_msg),
                color = GlobalAppTheme.colors.onPrimary,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily
            )
        }
        spacerHeight(20)
    }
}

/**
 * Two 10dp dots 16dp apart; true colours the left dot primary and the right secondary, false swaps
 * the colours, so exactly one dot is primary in either case.
 */
@Composable
fun CircleStepPoint(highlighted : Boolean){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This spacer and the one after the dots both have weight 1, so they share the leftover
        // width equally and keep the pair centred even though the Row arranges from Start.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(if(highlighted) GlobalAppTheme.colors.primary else GlobalAppTheme.colors.secondary)
        )

        spacerWidth(16)

        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(if(highlighted) GlobalAppTheme.colors.secondary else GlobalAppTheme.colors.primary)
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun DragJigsawStepAnimation(
    msg : String,
    animationName : String,
    alphaAnimName : String,
    animationModifier : Modifier,
    onAnimationEnd :() -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Loads the step's JSON from assets under drag_jigsaw_guide, with its images taken from
        // the folder named by alphaAnimName; composition stays null until loading finishes.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("drag_jigsaw_guide/${animationName}"),
            imageAssetsFolder = "drag_jigsaw_guide/${alphaAnimName}"
        )
        // Plays the composition once, so progress climbs from 0 to 1 and then stays there; the
        // steps repeat only because the caller's key block disposes this composable and mounts a
        // new one.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            restartOnPlay = false
        )

        // The animation is drawn only while it is loaded and not yet finished; at progress 1 it
        // leaves the composition, so the final frame is not left on screen while the step changes.
        if(composition != null && progress != 1f)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = animationModifier
        )

        // Keyed on progress, so this effect restarts on every progress change and calls
        // onAnimationEnd when progress reaches 1.
        LaunchedEffect(progress) {
            if (progress == 1f) {
                onAnimationEnd.invoke()
            }
        }

        // Aligned to the bottom of the full-size box, below the shorter animation, and limited to
        // three lines.
        Text(
            text = msg,
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 17.dp)
                .align(Alignment.BottomCenter),
            color = GlobalAppTheme.colors.textColor,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            maxLines = 3
        )
    }
}
