/*
 * Shows a full-screen popup whose body is Jetpack Compose content supplied by a subclass. The
 * popup inflates a layout holding one ComposeView and binds it on first use. The constructor
 * registers the host activity as the view tree's lifecycle and saved-state owner, which Compose
 * needs when it composes. onCreate then sets the composition, wrapping the subclass's content() in
 * the app theme.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melritor.databinding.DialogEmptyComposeBinding
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.LayoutResourceIds

abstract class FullScreenPopupComposeView(context: Context) : FullScreenPopupView(context) {

    /**
     * Built on first access, which happens in onCreate, from the popup's implementation view
     * instead of at construction.
     */
    private val viewBindingLazy = lazy { DialogEmptyComposeBinding.bind(popupImplView) }

    private val mViewBinding: DialogEmptyComposeBinding get() = viewBindingLazy.value

    init {
        // Both casts throw ClassCastException if the popup's activity is not an AppCompatActivity,
        // so the popup can only be built from one.
        setViewTreeLifecycleOwner(activity as AppCompatActivity)
        setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    override fun getImplLayoutId(): Int {
        return LayoutResourceIds.dialog_empty_compose
    }

    override fun onCreate() {
        mViewBinding.composeView.apply {
            // Disposal is tied to the window, so the composition ends when the popup is dismissed
            // and detached, and is created again if it is attached once more.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            // The subclass's content() is drawn first, and the empty Column after it adds nothing
            // visible.
            setContent {
                GlobalAppTheme(false) {
                    content()
                    Column {
                    }
                }
            }
        }
    }

    @Composable
    abstract fun content()
}
