/*
 * Callback bound to one artwork. Invoking it calls onDismiss, then passes the artwork to onSelect,
 * in that order.
 */
package com.melritor.ui.compose_dialog

import com.melritor.dao.bean.ArtWork
import kotlin.jvm.internal.Lambda

internal class ArtworkSelectAndDismissAlt(
    private val onDismiss: () -> Unit,
    private val onSelect: (ArtWork) -> Unit,
    private val artwork: ArtWork,
): Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onDismiss()
        onSelect(artwork)
    }
}
