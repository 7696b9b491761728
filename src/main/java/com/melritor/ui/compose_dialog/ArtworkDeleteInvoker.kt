/*
 * Zero-argument callback bound to one artwork: invoking it hands that artwork to onAction.
 */
package com.melritor.ui.compose_dialog

import com.melritor.dao.bean.ArtWork
import kotlin.jvm.internal.Lambda

internal class ArtworkDeleteInvoker(
    private val onAction: (ArtWork) -> Unit,
    private val artwork: ArtWork,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onAction(artwork)
    }
}
