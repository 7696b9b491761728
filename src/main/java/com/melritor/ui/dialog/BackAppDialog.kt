/*
 * Declares a full-screen popup that inflates the back-app dialog layout and lazily binds its
 * views, adding no behaviour of its own.
 */
package com.melritor.ui.dialog

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melritor.databinding.DialogBackAppBinding
import com.gardebex.free_diy.view.LayoutResourceIds

class BackAppDialog(context: Context) : FullScreenPopupView(context) {
    private val mViewBinding by lazy { DialogBackAppBinding.bind(popupImplView) }

    override fun getImplLayoutId() = LayoutResourceIds.dialog_back_app

}
