/*
 * Shows a full-screen popup that introduces the food town, with a close icon, a looping animation,
 * two texts and two buttons. The companion's show reads two stored flags to decide whether the
 * guide may appear. It records the guide as shown on its first non-forced display, attaches popup
 * settings, logs an event and shows the view. topActivityShowDialog finds the activity just below
 * the top of the activity stack, waits until it is resumed, and then calls show. The "play now"
 * button logs a click, starts the town screen with fixed food-street asset paths and dismisses;
 * "later" only logs and dismisses.
 */
package com.melritor.ui.compose_dialog

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.mvp.presenter.TownPresenterAutoBundle
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.ad_common.compose_base.singleClickable as singleClick
import com.gardebex.ad_common.utils.AbTestType
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AnalyticsHelper
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.ABVersion
import com.gardebex.free_diy.view.PrefUtils
import com.gardebex.free_diy.view.R
import com.gardebex.ad_common.compose_base.toRealDp as toAdaptiveDp
import com.gardebex.ad_common.compose_base.toRealSp as toAdaptiveSp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList

class TownGuideDialog(context: Context) : FullScreenPopupComposeView(context) {

    companion object {

        /**
         * Traced cases: if either flag is already true, a non-forced call returns and a forced
         * call shows without writing anything. If both are false, a non-forced call stores
         * TOWN_GUIDE_DIALOG_IS_SHOW as true and shows, while a forced call shows without storing
         * it, so a later non-forced call can still display the guide. The two flags are read
         * through different helpers and contexts.
         */
        fun show(fragmentActivity: FragmentActivity, isForce: Boolean) {
            if (CoroutinePrefHelper.getBoolean(MyApp.getContext(), "IS_ENTER_TOWN", false)
                || PrefUtils.getBoolean(fragmentActivity, "TOWN_GUIDE_DIALOG_IS_SHOW", false)
            ) {
                if (!isForce) return
            } else if (!isForce) {
                PrefUtils.putBoolean(fragmentActivity, "TOWN_GUIDE_DIALOG_IS_SHOW", true)
            }
            // Back presses and outside touches do not dismiss, so the popup closes only through
            // the close icon or one of its two buttons.
            val popupSettings = DialogConfig().apply {
                hasStatusBar = true
                hasNavigationBar = true
                navigationBarColor = 0
                popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                isDestroyOnDismiss = true
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
            }
            // The settings object is assigned to the new view before show is called, and the
            // analytics event is logged on every display, forced or not.
            val view: BasePopupView = TownGuideDialog(fragmentActivity)
            view.popupInfo = popupSettings
            AnalyticsHelper.logEvent("town_guide")
            view.show()
        }

        fun topActivityShowDialog() {
            // Only the All and Town test groups get the guide; every other group falls through to
            // the empty branch and nothing is shown.
            when (ABVersion.abTestType) {
                AbTestType.All, AbTestType.Town -> {
                    // the activity right below the top of the stack
                    val activities: LinkedList<Activity>? = ActivityStack.InstanceHolder.INSTANCE.activityStack
                    // Example: a stack [A, B, C] has size 3, so index 1 picks B; a stack with
                    // fewer than two entries yields null and nothing happens.
                    val previous = if (activities == null || activities.size < 2) null else activities[activities.size - 2]
                    // An activity that is not a FragmentActivity has no lifecycleScope here, so
                    // the cast drops it and no popup is shown.
                    val activity = previous as? FragmentActivity
                    activity?.let {
                        it.lifecycleScope.launch {
                            // withResumed suspends until the lifecycle reaches RESUMED, but its
                            // block is not a suspend function, so the 300 ms delay needs a fresh
                            // launch inside it; both coroutines belong to the activity's
                            // lifecycleScope.
                            it.lifecycle.withResumed {
                                //已经到前台了
                                activity.lifecycleScope.launch {
                                    delay(300)
                                    // isForce is false here, so the stored flags still decide
                                    // whether the guide appears.
                                    show(activity, false)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * An outer box fills the screen and centers a column 312 adaptive dp wide, holding the close
     * icon and the card below it.
     */
    @Composable
    override fun content() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .width(312.dp.toAdaptiveDp()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Aligned to the column's end, so the icon sits at the top right above the card;
                // unlike the two buttons, tapping it logs no event before dismissing.
                Image(
                    modifier = Modifier
                        .size(48.dp.toAdaptiveDp())
                        .align(Alignment.End)
                        .singleClick {
                            dismiss()
                        },
                    painter = painterResource(id = R.drawable.rank_helper_close),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )

                // The border comes first in the modifier chain, so it wraps the sized white
                // background and is drawn over its edge. With Offset.Infinite as its end, the
                // gradient runs diagonally from the top-left to the bottom-right of the drawn
                // area.
                Column(
                    modifier = Modifier
                        .border(
                            width = 4.dp.toAdaptiveDp(),
                            brush = Brush.linearGradient(
                                start = Offset.Zero,
                                end = Offset.Infinite,
                                colors = listOf(
                                    Color(0xFFE2E7FF),
                                    Color(0xFFFFDEF4)
                                )
                            ),
                            shape = RoundedCornerShape(
                                10.dp.toAdaptiveDp()
                            )
                        )
                        .width(312.dp.toAdaptiveDp())
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(10.dp.toAdaptiveDp())
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(
                        modifier = Modifier.height(6.dp.toAdaptiveDp())
                    )
                    // 300 of the card's 312 width leaves 6 on each side, matching the 6 dp spacer
                    // above, and the clip rounds the animation's corners to 4 dp.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp.toAdaptiveDp()))
                            .size(300.dp.toAdaptiveDp(), 165.dp.toAdaptiveDp()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The composition loads asynchronously from assets, so its value is null
                        // at first and nothing is drawn until loading finishes; Int.MAX_VALUE
                        // iterations keep the animation looping.
                        LottieAnimation(
                            composition = rememberLottieComposition(
                                LottieCompositionSpec.Asset("lottie/town_guide_dialog/data.json"),
                                imageAssetsFolder = "lottie/town_guide_dialog/images"
                            ).value,
                            modifier = Modifier.fillMaxSize(),
                            iterations = Int.MAX_VALUE,
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                    Spacer(
                        modifier = Modifier.height(12.dp.toAdaptiveDp())
                    )
                    // Both texts are 272 wide inside the centered card, so their centered text
                    // sits 20 adaptive dp in from each card edge.
                    Text(
                        modifier = Modifier
                            .width(272.dp.toAdaptiveDp()),
                        text = stringResource(id = R.string.welcome_to_the_food_town),
                        style = TextStyle(
                            color = Color(0xFF3C3C3C),
                            fontSize = 16.sp.toAdaptiveSp(),
                            fontFamily = AppFonts.title,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(
                        modifier = Modifier.height(4.dp.toAdaptiveDp())
                    )
                    // Alpha 0xCC is about 80% opacity, so the description is a lighter shade of
                    // the title color.
                    Text(
                        modifier = Modifier
                            .width(272.dp.toAdaptiveDp()),
                        text = stringResource(id = R.string.town_guide_desc),
                        style = TextStyle(
                            color = Color(0xCC3C3C3C),
                            fontSize = 14.sp.toAdaptiveSp(),
                            fontFamily = AppFonts.body,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(
                        modifier = Modifier.height(16.dp.toAdaptiveDp())
                    )
                    // RoundedCornerShape(50) is a percentage, so with a height of 44 the corner
                    // radius is 22 and the button becomes a pill.
                    Box(
                        modifier = Modifier
                            .width(260.dp.toAdaptiveDp())
                            .height(44.dp.toAdaptiveDp())
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color(0xFFFF7791),
                                        Color(0xFFFB4C6F)
                                    )
                                ),
                                shape = RoundedCornerShape(50)
                            )
                            .singleClick {
                                AnalyticsHelper.logParamEvent("town_guide_click", "playNow")
                                // The bundle carries four fixed asset paths for the food street
                                // and starts its activity from this popup's activity; the popup is
                                // dismissed only after the start call.
                                TownPresenterAutoBundle().apply {
                                    jsonPath = "foodStreet/foodStreet.json"
                                    resource = "town/foodStreet/foodStreet.zip"
                                    name = "foodStreet"
                                    music = "foodStreet/resource/music.mp3"
                                }.startActivity(
                                    getActivity()
                                )
                                dismiss()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.play_now),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp.toAdaptiveSp(),
                                fontFamily = AppFonts.title,
                                textAlign = TextAlign.Center
                            )
                        )
                    }

                    // Has no background, so this button shows as plain text under the filled one.
                    Box(
                        modifier = Modifier
                            .width(260.dp.toAdaptiveDp())
                            .height(44.dp.toAdaptiveDp())
                            .singleClick {
                                // Logs the same event name as "play now" with a different
                                // parameter, so analytics can tell the two choices apart.
                                AnalyticsHelper.logParamEvent("town_guide_click", "later")
                                dismiss()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Its font size is a plain 14.sp with 0.19 sp letter spacing rather than
                        // going through toAdaptiveSp, and alpha 0x99 gives about 60% opacity.
                        Text(
                            text = stringResource(id = R.string.later),
                            style = TextStyle(
                                color = Color(0x99768290),
                                fontSize = 14.sp,
                                letterSpacing = 0.19.sp,
                                fontFamily = AppFonts.body,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}
