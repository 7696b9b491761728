/*
 * Acts as a base XPopup center popup whose body is a Jetpack Compose view instead of classic
 * views. The constructor attaches the activity's lifecycle and saved-state owners to the popup's
 * view tree. When XPopup calls onCreate, the empty layout's ComposeView is filled with the
 * subclass's themed content().
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.lxj.xpopup.core.CenterPopupView
import com.melritor.databinding.DialogEmptyCenterComposeBinding
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.LayoutResourceIds

/**
 * @param context 参数不可少 !!!!!!!!!!!!!!!!!!!!!!!
 */
abstract class CenterPopupComposeView(context: Context) : CenterPopupView(context) {
    /**
     * The binding is lazy because popupImplView exists only after the layout from getImplLayoutId
     * is inflated.
     */
    private val mViewBinding by lazy {
        DialogEmptyCenterComposeBinding.bind(popupImplView)
    }

    /**
     * ComposeView needs a view-tree lifecycle owner to compose. The cast throws ClassCastException
     * if the popup's activity is not an AppCompatActivity.
     */
    init {
        setViewTreeLifecycleOwner(activity as AppCompatActivity)
        setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    override fun getImplLayoutId(): Int {
        return LayoutResourceIds.dialog_empty_center_compose
    }

    final override fun onCreate() {
        mViewBinding.composeView.apply {
            // The composition is disposed when the activity's lifecycle is destroyed, not when the
            // popup is dismissed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GlobalAppTheme(false) {
                    content()
                }
            }
        }
    }

    @Composable
    abstract fun content()

}
