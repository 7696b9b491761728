/*
 * Shows a full-screen Compose popup that offers a pictured bonus to a user who is about to leave,
 * and separately grants and presents that bonus on the activity beneath the top one. The dialog
 * draws a 312dp card with the bonus image, a description, a "continue" button that only closes the
 * popup, and a "leave" button that closes it and then runs the caller-supplied leaveAction. The
 * companion's bonusPicUrl is shared by the dialog image and the reward bean, so both always show
 * the same file. topActivityShowRewardPicDialog stores the bonus first and then waits for the
 * lower activity to be resumed before showing the reward fragment.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.bumptech.glide.request.RequestOptions
import com.melritor.bean.RewardBean
import com.melritor.compoent.GlideImageWithResId
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.noRippleClickable as noRippleClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.PixelArtTransformation
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LeaveRetainPicDialog(context: Context) : FullScreenPopupComposeView(context) {

    companion object {
        /**
         * Evaluated once, when the companion object is first initialized, so the branch chosen by
         * isNotAdCn stays fixed for the rest of the process; when it returns true the path is
         * "<baseDir>/bonus/bonus_1000000.png", otherwise the "bonus_cn" folder is used.
         */
        val bonusPicUrl =
            if (CommonAdUmManager.instance.isNotAdCn()) {
                "${DownloadPaths.baseDir}/bonus/bonus_1000000.png"
            } else {
                "${DownloadPaths.baseDir}/bonus_cn/bonus_1000000.png"
            }

        /**
         * The bonus is saved before any activity check, so it is stored even when no dialog
         * appears: a null stack, a stack with fewer than two entries, or a target that is not a
         * FragmentActivity all skip the display but not the save.
         */
        fun topActivityShowRewardPicDialog() {
            DataBaseManager.getInstance().saveUserBonusData(1000000)
            // the activity just below the current top one
            val activity =
                ActivityStack.getInstance().activityStack?.let {
                    // With only one activity there is nothing beneath the top, so nothing is
                    // shown; with three activities, index 3 - 2 = 1 is chosen.
                    if (it.size < 2) {
                        null
                    } else {
                        it[it.size - 2]
                    }
                }

            (activity as? FragmentActivity)?.let { prev ->
                prev.lifecycleScope.launch {
                    // Suspends until the activity reaches RESUMED; the coroutine runs in that
                    // activity's lifecycleScope, so it is cancelled if the activity is destroyed
                    // while waiting.
                    prev.withResumed {}
                    // Waits 300 ms after the activity resumes, then waits for RESUMED again before
                    // building and showing the reward dialog, because withResumed runs its block
                    // without suspension, so delay cannot be called inside it directly.
                    delay(300)
                    // The second wait matters because the activity may have paused during the 300
                    // ms delay; showing the fragment only while RESUMED keeps the fragment
                    // transaction from being committed after state is saved.
                    prev.withResumed {
                        val bean = RewardBean()
                        bean.img = bonusPicUrl
                        // The reward bean carries only the image path, which is the same one the
                        // retain dialog displays.
                        val fragment = BonusRewardFragment.newInstance(bean, false, false, false)
                        Analytics.logEvent("leaveRetain_reward")
                        // The fragment is added to the resumed activity's own
                        // supportFragmentManager under the tag "bonusReward".
                        fragment.show(prev.supportFragmentManager, "bonusReward")
                    }
                }
            }
        }
    }

    /**
     * Defaults to a no-op, so tapping "leave" without setting it only closes the popup; callers
     * assign it before the user can tap, and it runs only from the leave button.
     */
    var leaveAction: () -> Unit = {}

    @Composable
    override fun content() {
        // The full-screen Box centers the fixed-width card both ways, whatever the screen size.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Background and border use the same 10dp corner shape, so the 4dp border follows the
            // rounded fill; the gradient lists one color twice, which draws a solid border.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier =
                    Modifier
                        .background(
                            color = AppTheme.colors().dialogBackground,
                            shape = RoundedCornerShape(toRealDp(10.dp)),
                        ).border(
                            width = toRealDp(4.dp),
                            brush =
                                Brush.verticalGradient(
                                    colors =
                                        listOf(
                                            AppTheme.extendedColors().dialogBorder,
                                            AppTheme.extendedColors().dialogBorder,
                                        ),
                                ),
                            shape = RoundedCornerShape(toRealDp(10.dp)),
                        ).let { mod ->
                            mod.width(toRealDp(312.dp))
                        },
            ) {
                Spacer(Modifier.height(toRealDp(24.dp)))

                // The image area is fixed at 180dp high and clipped to 10dp corners, so a larger
                // loaded picture is cut to the rounded frame rather than spilling over the card.
                Box(
                    modifier =
                        Modifier
                            .height(toRealDp(180.dp))
                            .clip(RoundedCornerShape(toRealDp(10.dp)))
                            .clipToBounds()
                            .background(AppTheme.extendedColors().imageBackground),
                ) {
                    // The transformation receives the same URL as the image request, and a fixed
                    // drawable id is passed alongside it with no placeholder.
                    GlideImageWithResId(
                        data1 = bonusPicUrl,
                        modifier = Modifier.fillMaxSize(),
                        resId = DrawableIds.my_artwork_default_head,
                        placeholderResId = null,
                        options = RequestOptions().transform(PixelArtTransformation(bonusPicUrl, false)),
                    )
                }

                Spacer(Modifier.height(toRealDp(20.dp)))

                // A width of 272dp leaves 20dp on each side of the 312dp card, and the centered
                // alignment keeps wrapped lines balanced.
                androidx.compose.material.Text(
                    text = stringResource(id = StringResources.leave_retain_pic_desc),
                    modifier = Modifier.width(toRealDp(272.dp)),
                    style =
                        TextStyle(
                            color = AppTheme.colors().descText,
                            fontSize = toRealSp(14.sp),
                            fontFamily = AppFonts.body,
                            letterSpacing = toRealSp(0.19.sp),
                            textAlign = TextAlign.Center,
                            lineHeight = toRealSp(19.6.sp),
                        ),
                )

                Spacer(Modifier.height(toRealDp(20.dp)))

                // RoundedCornerShape(100) means 100 percent corners, which on a 44dp-high box
                // gives fully rounded pill ends.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier =
                        Modifier
                            .width(toRealDp(210.dp))
                            .height(toRealDp(44.dp))
                            .background(
                                brush =
                                    Brush.verticalGradient(
                                        colors =
                                            listOf(
                                                AppTheme.colors().buttonGradientStart,
                                                AppTheme.colors().buttonGradientEnd,
                                            ),
                                    ),
                                shape = RoundedCornerShape(100),
                            ).let {
                                // Continue only logs and closes; unlike the leave button, it never
                                // calls leaveAction.
                                it.noRippleClick {
                                    Analytics.logEventWithValue("leaveRetain", "Continue")
                                    dismiss()
                                }
                            },
                ) {
                    androidx.compose.material.Text(
                        text = stringResource(id = StringResources.continue_msg),
                        style =
                            TextStyle(
                                color = Color(0xFFFFFFFF),
                                fontSize = toRealSp(14.sp),
                                fontFamily = AppFonts.button,
                                letterSpacing = toRealSp(0.19.sp),
                                textAlign = TextAlign.Center,
                            ),
                    )
                }

                // The leave button has no background, so only its themed text shows; its 210 by
                // 44dp box still gives it the same tap area as the continue button.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier =
                        Modifier
                            .width(toRealDp(210.dp))
                            .height(toRealDp(44.dp))
                            .let {
                                it.noRippleClick {
                                    Analytics.logEventWithValue("leaveRetain", "leave")
                                    // Closing comes first so the popup is already dismissed when
                                    // leaveAction runs, for example if that action finishes or
                                    // navigates away from the host.
                                    dismiss()
                                    leaveAction()
                                }
                            },
                ) {
                    androidx.compose.material.Text(
                        text = stringResource(id = StringResources.leave),
                        style =
                            TextStyle(
                                color = AppTheme.extendedColors().leaveText,
                                fontSize = toRealSp(14.sp),
                                fontFamily = AppFonts.button,
                                letterSpacing = toRealSp(0.19.sp),
                                textAlign = TextAlign.Center,
                            ),
                    )
                }
            }
        }
    }
}
