/*
 * Public semantics block that registers a ConstraintLayout Measurer as the node's design-info
 * provider, so layout tooling can query constraint information for it.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class StudioUserInfoDesignInfo(
    private val constraintSetForInlineDsl: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(viewTag: SemanticsPropertyReceiver) {
        viewTag.setDesignInfoProvider(constraintSetForInlineDsl)
    }

}
