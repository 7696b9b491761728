/*
 * Dialog configuration that inflates the watermark-removal layout and wires its close and watch
 * buttons; the constructor flag decides whether the dialog hides navigation.
 */
package com.melritor.lock_new

import android.view.View
import com.no.color.cn.R
import com.melritor.databinding.DialogWaterMarkRemoveWatchLayoutBinding
import com.melritor.lock_new.base.LockXmlConfigureDialog

class CnWaterMarkWatchConfigure(
    private val hiddenNavigation: Boolean,
) :
    LockXmlConfigureDialog(R.layout.dialog_water_mark_remove_watch_layout) {
    /**
     * Returns the constructor flag unchanged, so each caller chooses navigation hiding per dialog.
     */
    override fun isHiddenNavigation() = hiddenNavigation

    override fun initWatchViewData(
        root: View,
        onClose: () -> Unit,
        onWatch: () -> Unit
    ) {
        val binding = DialogWaterMarkRemoveWatchLayoutBinding.bind(root)
        binding.close.bindCloseView(onClose)
        binding.watchContainer.bindWatchOrTryAgainView(onWatch)
    }
}
