/*
 * Builds a rating dialog over the given activity: a background, a close button, a title, a submit
 * button, and a Lottie animation that plays once and is then replaced by a row of five stars. The
 * chosen rating is state held inside the dialog content. RateStar writes it through its callback
 * and the submit button reads it. RateAnimation reports the end of playback through onTouch, which
 * swaps the animation for the stars. Close and submit each dismiss the dialog, log an analytics
 * event and then call the matching caller callback, in that order.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.no.color.cn.R
import com.melritor.ui.activity.NewColorActivity
import com.gardebex.ad_common.compose_base.clickableScale as buttonClickable
import com.gardebex.ad_common.compose_base.dismissDialog
import com.gardebex.ad_common.compose_base.hideNavigationBar as onDialogDismissed
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.throttleClick as throttleClickable
import com.gardebex.free_diy.view.AnalyticsEvents
import com.gardebex.free_diy.view.AppFonts as FontHolder

/**
 * Plays the rate animation from the app assets, then calls onTouch once playback reaches its end.
 */
@Composable
fun RateAnimation(
    onTouch: () -> Unit,
) {
    Box(modifier = Modifier.padding(top = 60.dp).fillMaxWidth()) {
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("rate/pix_rate.json"),
            imageAssetsFolder = "rate/images"
        )
        // isPlaying is true and no iteration count is passed, so progress runs from 0 to 1 a
        // single time rather than looping.
        val progress = animateLottieCompositionAsState(composition = composition, isPlaying = true)
        LottieAnimation(
            composition = composition,
            progress = { progress.value },
            modifier = Modifier.fillMaxWidth().aspectRatio(2.95f),
        )
        // Fires once the animation has played to its end
        LaunchedEffect(progress.value) {
            // The effect is keyed on progress.value, so it relaunches on every frame. Only the
            // frame where progress equals exactly 1f triggers the callback.
            if (progress.value == 1f) onTouch()
        }
    }
}

@Composable
fun RateStar(
    rating: Int,
    modifier: Modifier,
    onRateClick: (Int) -> Unit,
) {
    // Holds the row's measured size so the drag maths uses the real laid-out width. It stays
    // IntSize.Zero until the first layout pass.
    var starSize by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().onSizeChanged {
                starSize = it
            }.pointerInput(Unit) {
                detectHorizontalDragGestures { change, _ ->
                    // Maps the drag position onto one of the five stars
                    val starWidth = starSize.width / 5
                    // The row is split into five equal columns. For example, a width of 500 px
                    // gives starWidth 100, and a drag at x = 250 gives 2.5, which truncates to 2
                    // and becomes rating 3. Drags left of the row clamp to 0 (rating 1), and drags
                    // past its end clamp to 4 (rating 5).
                    val starRating = (change.position.x / starWidth).toInt().coerceIn(0, 4)
                    onRateClick(starRating + 1)
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Stars 1 through rating are drawn selected and the rest unselected, so a rating of 0
            // shows five empty stars.
            for (index in 1..5) {
                val id = if (index <= rating) {
                    R.drawable.rate_star_select
                } else {
                    R.drawable.rate_star_un_select
                }
                // weight(1f) gives each of the five stars an equal share of the row, which is what
                // the drag maths above assumes.
                Image(
                    painter = painterResource(id),
                    contentDescription = null,
                    modifier = Modifier.weight(1f).aspectRatio(1f).throttleClickable {
                        // A tap sets the rating straight to the tapped star's position,
                        // independent of the current value.
                        onRateClick(index)
                    },
                )
            }
        }
    }
}

/**
 * Opens the dialog on the activity. This function is not composable; all Compose state lives
 * inside the content lambda.
 */
fun ShowRateDialog(
    activity: NewColorActivity,
    onClose: () -> Unit,
    onRateClick: (Int) -> Unit,
) {
     // The onDismiss handler only calls onDialogDismissed on the activity. It calls neither
     // onClose nor onRateClick.
     activity.showDialog(
        cancelOnTouchOutside = true,
        onDismiss = {
            onDialogDismissed(activity)
        },
        content = {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth(0.7778f)
                    .wrapContentHeight()
                    .background(color = Color.Transparent),
            ) {
                // This image fills the width at its natural aspect, so with wrapContentHeight it
                // sets the dialog's height.
                Image(
                    painter = painterResource(R.drawable.rate_background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                Image(
                    painter = painterResource(R.drawable.rank_helper_close),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).align(Alignment.TopEnd).throttleClickable {
                        // this@showDialog is the receiver of the content lambda. The dialog is
                        // closed before the event is logged and onClose runs.
                        dismissDialog(this@showDialog)
                        AnalyticsEvents.logEvent("rating_click", "close")
                        onClose()
                    },
                )
                // The top offset scales with the dialog width. For example, a 280 dp wide dialog
                // places this block 89.6 dp down.
                Box(
                    modifier = Modifier.padding(top = maxWidth * 0.32f)
                ) {
                    Image(
                        painter = painterResource(R.drawable.rate_font),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )

                    Text(
                        text = stringResource(R.string.rate_title),
                        modifier = Modifier.padding(start = 16.dp, top = 42.dp, end = 16.dp).align(Alignment.TopCenter),
                        color = Color(0xFF804D26),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                    )

                    // The rating starts at 0, meaning no star has been chosen. It is shared
                    // between RateStar, which sets it, and the submit button, which reads it.
                    var rating by remember { mutableIntStateOf(0) }
                    Box(
                        modifier = Modifier.padding(bottom = 18.dp).fillMaxWidth(0.7285714f).aspectRatio(4.25f).align(Alignment.BottomCenter).buttonClickable {
                            // With no star chosen, a submit tap does nothing and the dialog stays
                            // open.
                            if (rating > 0) {
                                dismissDialog(this@showDialog)
                                // The rating is logged as its decimal text, for example "4" for
                                // four stars.
                                AnalyticsEvents.logEvent("rating_click", "$rating")
                                onRateClick(rating)
                            }
                        },
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.rate_button_bg),
                            contentDescription = null,
                        )
                        Text(
                            text = stringResource(R.string.collect_submit),
                            color = Color(0xFFFFFFFF),
                            fontSize = 14.sp,
                            fontFamily = FontHolder.buttonFont,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // Starts false, so the animation plays first and the stars appear only after
                    // it finishes.
                    var showStar by remember { mutableStateOf(false) }
                    if (showStar) {
                        RateStar(
                            rating = rating,
                            modifier = Modifier.padding(
                                start = 15.dp,
                                top = 71.dp,
                                end = 15.dp,
                            ).fillMaxWidth(),
                            onRateClick = { rating = it },
                        )
                    } else {
                        // Setting showStar removes the animation from composition, so its
                        // completion callback cannot fire again.
                        RateAnimation {
                            showStar = true
                        }
                    }
                }
            }
        },
    )
}
