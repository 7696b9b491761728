/*
 * Exposes a ConstraintLayout Measurer to the semantics tree as its design-info provider. The
 * suppressions let this file reach declarations the library does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.melritor.ui.compose_dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Stores the measurer itself in the semantics property.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
