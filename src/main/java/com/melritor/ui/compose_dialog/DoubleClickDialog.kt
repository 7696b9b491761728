/*
 * Shows a full-screen popup that asks the user to turn double click on or off, and keeps that
 * choice as a 1 or 0 int preference. The companion object reads and writes the preference, logging
 * analytics when asked. Its show() sets up the popup and attaches the caller's callbacks before
 * displaying it. Each button saves the choice, then runs its callback, then dismisses.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources

class DoubleClickDialog(context: Context) : FullScreenPopupComposeView(context) {

    companion object DoubleClickUtil {
        // Double click stays enabled until the user turns it off
        fun isDoubleClickEnabled(): Boolean {
            // Only a stored value of exactly 1 counts as enabled, so any other stored int reads as
            // disabled.
            return CoroutinePrefHelper.getInt(PremiumState.getContext(), 1, ENABLE_DOUBLE_CLICK) == 1
        }

        val ENABLE_DOUBLE_CLICK = "ENABLE_DOUBLE_CLICK"

        /**
         * With logEvent false only the preference changes and nothing is logged; the 1 or 0
         * written here matches the == 1 check in isDoubleClickEnabled.
         */
        fun applyDoubleClickEnabled(enable: Boolean, logEvent: Boolean) {
            if (logEvent) {
                if (enable) {
                    Analytics.logEvent("doubleClick", "enable")
                } else {
                    Analytics.logEvent("doubleClick", "disable")
                }
            }
            if (enable) {
                CoroutinePrefHelper.putInt(PremiumState.getContext(), 1, ENABLE_DOUBLE_CLICK)
            } else {
                CoroutinePrefHelper.putInt(PremiumState.getContext(), 0, ENABLE_DOUBLE_CLICK)
            }
        }

        /**
         * Neither a touch outside nor Back dismisses the popup, so the user is pushed to answer
         * with one of the two buttons.
         */
        fun show(context: Context, enableAction: () -> Unit, disableAction: () -> Unit) {
            val config = DialogConfig()
            config.hasShadowBg = true
            config.anchorView = null
            config.shadowBgColor = 0
            config.requestFocus = true
            config.destroyOnDismiss = false
            config.autoOpenSoftInput = false
            config.moveUpToKeyboard = false
            config.enableDrag = true
            config.dismissOnTouchOutside = false
            config.dismissOnBackPressed = false
            val dialog = DoubleClickDialog(context)
            dialog.dialogConfig = config
            dialog.enableAction = enableAction
            dialog.disableAction = disableAction
            dialog.show()
        }
    }

    /**
     * No-op defaults let the buttons work even if the callbacks are never assigned.
     */
    var enableAction = {}
    var disableAction = {}

    @Composable
    override fun content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Each handler saves the preference before calling its callback, so the callback
            // already sees the new value from isDoubleClickEnabled.
            TextCancelAndConfirmContent(
                0.7777778f,
                msgColor = AppTheme.colors.dialogText,
                msgRes = StringResources.double_click_dialog_desc,

                leftRes = StringResources.disable,
                leftColor2 = AppTheme.colors.cancelBackground,
                leftColor1 = AppTheme.colors.cancelText,
                leftOnClick = {
                    DoubleClickUtil.applyDoubleClickEnabled(false, logEvent = true)
                    disableAction.invoke()
                    dismiss()
                },

                rightRes = StringResources.enable,
                rightColor2 = AppTheme.colors.confirmBackground,
                rightColor1 = AppTheme.colors.confirmText,
                rightOnClick = {
                    DoubleClickUtil.applyDoubleClickEnabled(true, logEvent = true)
                    enableAction.invoke()
                    dismiss()
                })
        }
    }
}
