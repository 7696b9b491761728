/*
 * Wraps any composable in a full-screen popup. The content is held in Compose state, so setContent
 * can replace it while the popup is showing and content() recomposes. scrollEnable, isCancelable
 * and onDismissListener are plain fields, read when content is drawn, when a key arrives or when
 * the popup closes. create sets the animation and destroy-on-dismiss flag through DialogConfig;
 * show binds one remembered instance to a composition.
 */
package com.melritor.ui.compose_dialog

import android.app.Activity
import android.view.KeyEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.gardebex.free_diy.view.DialogConfig
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.base.asFragmentActivity

/**
 * A full-screen popup showing one composable. Code opens it with create, setContent and show;
 * a composition shows it with [show], which dismisses it again when it leaves the composition.
 */
class CommonFullDialog(activity: Activity) : FullScreenPopupComposeView(activity) {

    /**
     * Stays null until setContent is called; while it is null, content() draws nothing.
     */
    private val contentState = mutableStateOf<(@Composable () -> Unit)?>(null)
    var scrollEnable = true
    var isCancelable = true
    var onDismissListener: (() -> Unit)? = null

    fun setContent(content: @Composable () -> Unit) {
        contentState.value = content
    }

    @Composable
    override fun content() {
        val content = contentState.value ?: return
        // With scrolling on, content taller than the popup can be scrolled; with it off, the
        // lambda is laid out directly.
        if (scrollEnable) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                content()
            }
        } else {
            content()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A dialog that is not cancelable ignores the back key.
        if (!isCancelable && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event, so the superclass never handles this back press.
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDismiss() {
        // The listener runs after the base class has finished its dismissal work.
        super.onDismiss()
        onDismissListener?.invoke()
    }

    companion object {
        fun create(
            activity: Activity,
            scrollEnable: Boolean = true,
            animation: PopupAnimation = PopupAnimation.ScaleAlphaFromCenter,
            popupAnimation: PopupAnimation = animation,
            isCancelable: Boolean = true,
            isDestroyOnDismiss: Boolean = false,
            onDismiss: (() -> Unit)? = null,
        ): CommonFullDialog {
            val dialog = CommonFullDialog(activity)
            dialog.setDialogConfig(DialogConfig().apply {
                // popupAnimation defaults to animation, so a caller normally sets only one of the
                // two.
                this.popupAnimation = popupAnimation
                destroyOnDismiss = isDestroyOnDismiss
            })
            dialog.scrollEnable = scrollEnable
            dialog.isCancelable = isCancelable
            dialog.onDismissListener = onDismiss
            return dialog
        }

        /**
         * Shows the popup while this call stays in the composition; onDismiss runs when the user
         * closes it (back key), not when the caller removes it.
         */
        @Composable
        fun show(
            animation: PopupAnimation,
            isCancelable: Boolean = true,
            isDestroyOnDismiss: Boolean = false,
            onDismiss: () -> Unit = {},
            content: @Composable () -> Unit,
        ) {
            // When the context yields no FragmentActivity, nothing is shown.
            val activity = LocalContext.current.asFragmentActivity() ?: return
            val dialog = remember {
                // Created once without keys, so later changes to animation, isCancelable or
                // isDestroyOnDismiss are not applied; scrolling is always off here.
                create(activity, false, animation, isCancelable = isCancelable, isDestroyOnDismiss = isDestroyOnDismiss)
            }
            // Runs after every successful composition, so the popup draws the latest content
            // lambda and calls the latest onDismiss.
            SideEffect {
                dialog.setContent(content)
                dialog.onDismissListener = onDismiss
            }
            DisposableEffect(dialog) {
                dialog.show()
                onDispose {
                    // The listener is cleared first so that leaving the composition does not call
                    // the caller's onDismiss.
                    dialog.onDismissListener = null
                    dialog.dismiss()
                }
            }
        }
    }
}
