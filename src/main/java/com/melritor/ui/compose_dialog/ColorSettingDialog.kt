/*
 * A full-screen popup that lets the user switch seven coloring settings on or off, and applies the
 * changes only when it closes. When the dialog is built, each setting's starting value is read:
 * night mode from the theme, the rest from shared preferences. Those values are copied into
 * Compose state. content() draws one SettingItem row per setting, and each row's callback writes
 * the new value back into that state. onDismiss compares every state with the value read at build
 * time. For each setting that differs, it logs an analytics event, stores the value for five of
 * them, and calls the matching update callback.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.common.AnalyticsManager4
import com.melritor.ui.compose_view.SettingItem
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.SoundManager
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.ThemeUtils

/**
 * The field initializers below run once, when the dialog is constructed. If the same instance is
 * shown again, it compares against the values read at construction, not the current stored values.
 */
class ColorSettingDialog(context: Context): FullScreenPopupComposeView(context) {

    /**
     * Carries a path, an image type, two flags and an optional post id and URL. This class only
     * declares it and exposes a static holder for it in the companion object.
     */
    data class DarkModeBundle(
        val originalPath:String,
        val imageType:Int,
        val isGlobalNotify:Boolean,
        val postId:String?,
        val isFromOtherCommunity:Boolean,
        val postUrl:String?,
    )

    /**
     * Read while content() composes. When true, the night-mode row is not drawn, so
     * nightModeSwitch keeps its initial value and updateNightModeEnable is never called. This is a
     * plain var, not state, so changing it after the first composition does not by itself redraw
     * the rows.
     */
    var hideNightMode:Boolean = false

    /**
     * Each callback defaults to a no-op and is called only from onDismiss, with the new value, and
     * only if that setting changed. The caller must assign it before the dialog closes, or the
     * change reaches nobody.
     */
    var updateNightModeEnable:(isEnable: Boolean) -> Unit = {}
    var updateMoveWithTwoFingersEnable:(isEnable: Boolean) -> Unit = {}
    var updateAnimationWhileColoringEnable:(isEnable: Boolean) -> Unit = {}
    var updateVibrationFeedbackEnable:(isEnable: Boolean) -> Unit = {}
    var updateColorFinishSoundEnable:(isEnable: Boolean) -> Unit = {}
    var updateSlidingColoringEnable:(isEnable: Boolean) -> Unit = {}
    var updatePaintWrongEnable:(isEnable: Boolean) -> Unit = {}

    /**
     * Night mode comes from the current theme, not from a preference key. Every other initial
     * value falls back to false when nothing is stored, except FINGER_BOMB, which defaults to
     * true. So animation while coloring starts on for a new user.
     */
    private val initialNightMode = ThemeUtils.isNightMode(activity)
    private val initialMoveWithTwoFingers = SharedPrefsHelper.getBoolean(activity, "MOVE_WITH_TWO_FINGERS", false)
    private val initialSlidingColoring = SharedPrefsHelper.getBoolean(activity, "sliding_color", false)
    private val initialColorFinishSound = SharedPrefsHelper.getBoolean(activity, "COLOR_MUSIC", false)
    private val initialVibrationFeedback = SharedPrefsHelper.getBoolean(activity, "ENABLE_VIBRATE", false)
    private val initialAnimationWhileColoring = SharedPrefsHelper.getBoolean(activity, "FINGER_BOMB", true)
    private val initialPaintWrong = SharedPrefsHelper.getBoolean(activity, "ENABLE_PAINT_WRONG", false)

    /**
     * Holding the values in mutableStateOf means content() subscribes to them when it reads them.
     * A toggle that writes a new value redraws its row without any manual refresh.
     */
    private val nightModeState = mutableStateOf(initialNightMode)
    private val moveWithTwoFingersState = mutableStateOf(initialMoveWithTwoFingers)
    private val slidingColoringState = mutableStateOf(initialSlidingColoring)
    private val colorFinishSoundState = mutableStateOf(initialColorFinishSound)
    private val vibrationFeedbackState = mutableStateOf(initialVibrationFeedback)
    private val animationWhileColoringState = mutableStateOf(initialAnimationWhileColoring)
    private val paintWrongState = mutableStateOf(initialPaintWrong)

    /**
     * These wrappers let the UI and onDismiss treat each setting as a plain Boolean while every
     * read and write still goes through the Compose state above.
     */
    private var nightModeSwitch: Boolean
        get() = nightModeState.value
        set(value) { nightModeState.value = value }

    private var moveWithTwoFingersSwitch: Boolean
        get() = moveWithTwoFingersState.value
        set(value) { moveWithTwoFingersState.value = value }

    private var slidingColoringSwitch: Boolean
        get() = slidingColoringState.value
        set(value) { slidingColoringState.value = value }

    private var colorFinishSoundSwitch: Boolean
        get() = colorFinishSoundState.value
        set(value) { colorFinishSoundState.value = value }

    private var vibrationFeedbackSwitch: Boolean
        get() = vibrationFeedbackState.value
        set(value) { vibrationFeedbackState.value = value }

    private var animationWhileColoringSwitch: Boolean
        get() = animationWhileColoringState.value
        set(value) { animationWhileColoringState.value = value }

    private var paintWrongSwitch: Boolean
        get() = paintWrongState.value
        set(value) { paintWrongState.value = value }

    // Only settings whose switch differs from the value read when the dialog opened are reported and applied.
    override fun onDismiss() {
        // A Boolean that differs from its initial value must be that value negated, so
        // !initialSlidingColoring is the same as the new switch value. For example, an initial
        // false toggled on logs true. Each block checks one setting on its own, so the order of
        // the blocks does not matter.
        if (slidingColoringSwitch != initialSlidingColoring) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.sliding, !initialSlidingColoring)
            SharedPrefsHelper.putBoolean(activity, "sliding_color", slidingColoringSwitch)
            updateSlidingColoringEnable(slidingColoringSwitch)
        }
        if (colorFinishSoundSwitch != initialColorFinishSound) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.sound, !initialColorFinishSound)
            SharedPrefsHelper.putBoolean(activity, "COLOR_MUSIC", colorFinishSoundSwitch)
            // The sound choice is also pushed straight into the SoundManager singleton, before the
            // callback runs. Playback therefore follows the new setting even if the callback does
            // nothing.
            SoundManager.InstanceHolder.INSTANCE.musicEnabled = colorFinishSoundSwitch
            updateColorFinishSoundEnable(colorFinishSoundSwitch)
        }
        if (moveWithTwoFingersSwitch != initialMoveWithTwoFingers) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.moveFingers, !initialMoveWithTwoFingers)
            SharedPrefsHelper.putBoolean(activity, "MOVE_WITH_TWO_FINGERS", moveWithTwoFingersSwitch)
            updateMoveWithTwoFingersEnable(moveWithTwoFingersSwitch)
        }
        if (vibrationFeedbackSwitch != initialVibrationFeedback) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.vibrate, !initialVibrationFeedback)
            SharedPrefsHelper.putBoolean(activity, "ENABLE_VIBRATE", vibrationFeedbackSwitch)
            updateVibrationFeedbackEnable(vibrationFeedbackSwitch)
        }
        if (animationWhileColoringSwitch != initialAnimationWhileColoring) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.animation, !initialAnimationWhileColoring)
            SharedPrefsHelper.putBoolean(activity, "FINGER_BOMB", animationWhileColoringSwitch)
            updateAnimationWhileColoringEnable(animationWhileColoringSwitch)
        }
        // Unlike the five blocks above, this one writes nothing to shared preferences. The new
        // value is only logged and passed to updatePaintWrongEnable.
        if (paintWrongSwitch != initialPaintWrong) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.wrongNumber, !initialPaintWrong)
            updatePaintWrongEnable(paintWrongSwitch)
        }
        // Night mode is also handed only to its callback, not stored here. Its baseline came from
        // ThemeUtils, so a change is measured against the theme in effect when the dialog was
        // built.
        if (nightModeSwitch != initialNightMode) {
            AnalyticsManager4.logSettingChange(AnalyticsManager4.SettingColoringItem.nightMode, !initialNightMode)
            updateNightModeEnable(nightModeSwitch)
        }
    }

    @Composable
    override fun content() {
        // The dialog body is a column of fixed, scaled width centred on the screen. It holds the
        // close button, aligned to the end, above the rounded settings card.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .width(toRealDp(312.dp))
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(id= DrawableIds.rank_helper_close),
                    contentDescription = null,
                    modifier = Modifier.size(toRealDp(48.dp))
                        .align(Alignment.End)
                        .onClick {
                            // Toggling a row only changes state, and nothing is saved at that
                            // point. All storing, logging and callbacks happen in onDismiss.
                            dismiss()
                        }
                )
                // The clip comes before the background, so the background colour is painted inside
                // the rounded corners. If the two were swapped, the colour would fill the square
                // corners.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(toRealDp(8.dp)))
                    .background(color = AppTheme.colors.background),
                    contentAlignment = Alignment.TopStart) {
                    // Box children are stacked in order, so this image, stretched to the card's
                    // width, lies under the title and rows drawn after it.
                    Image(
                        painter = painterResource(id= DrawableIds.setting_dialog_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )

                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {

                        Spacer(modifier = Modifier.height(toRealDp(20.dp)))

                        Text(
                            text = stringResource(StringResources.coloring_settings),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = toRealDp(16.dp)),
                            style = TextStyle(
                                color = AppTheme.colors.textPrimary,
                                fontSize = toRealSp(18.sp),
                                fontFamily = AppFonts.regular,
                                letterSpacing = toRealSp(0.19.sp),
                                textAlign = TextAlign.Center
                            )
                        )

                        Spacer(modifier = Modifier.height(toRealDp(17.dp)))
                        // The rows appear as night mode, sliding, two fingers, sound, animation,
                        // vibration and wrong numbers. This order is independent of the order
                        // onDismiss checks them in.
                        if (!hideNightMode) {
                            SettingItem(
                                nightModeSwitch,
                                iconId = DrawableIds.img_setting_night,
                                textId = StringResources.setting_night_mode,
                            ) {
                                // Each callback writes through the dialog's property setter into
                                // its state, which redraws that row with the new value.
                                this@ColorSettingDialog.nightModeSwitch = it
                            }
                        }
                        SettingItem(
                            slidingColoringSwitch,
                            iconId = DrawableIds.setting_sliding,
                            textId = StringResources.setting_sliding,
                        ) {
                            this@ColorSettingDialog.slidingColoringSwitch = it
                        }
                        SettingItem(
                            moveWithTwoFingersSwitch,
                            iconId = DrawableIds.setting_two_fingers_move,
                            textId = StringResources.move_with_two_fingers,
                        ) {
                            this@ColorSettingDialog.moveWithTwoFingersSwitch = it
                        }
                        SettingItem(
                            colorFinishSoundSwitch,
                            iconId = DrawableIds.setting_color_music,
                            textId = StringResources.settings_color_music1,
                        ) {
                            this@ColorSettingDialog.colorFinishSoundSwitch = it
                        }
                        SettingItem(
                            animationWhileColoringSwitch,
                            iconId = DrawableIds.color_animation,
                            textId = StringResources.settings_finger_bomb,
                        ) {
                            this@ColorSettingDialog.animationWhileColoringSwitch = it
                        }
                        SettingItem(
                            vibrationFeedbackSwitch,
                            iconId = DrawableIds.setting_vibrate,
                            textId = StringResources.setting_vibrate_1,
                        ) {
                            this@ColorSettingDialog.vibrationFeedbackSwitch = it
                        }
                        SettingItem(
                            paintWrongSwitch,
                            iconId = DrawableIds.setting_paint_wrong,
                            textId = StringResources.paint_wrong_numbers,
                        ) {
                            this@ColorSettingDialog.paintWrongSwitch = it
                        }

                        Spacer(modifier = Modifier.height(toRealDp(10.dp)))
                    }
                }
            }
        }

    }

    companion object {
        @JvmField
        var darkModeBundle:DarkModeBundle? = null
    }
}
