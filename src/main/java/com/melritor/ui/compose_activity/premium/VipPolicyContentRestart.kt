/*
 * Composable wrapper with no state that simply renders VipPolicyContent.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable

internal class VipPolicyContentRestart : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        VipPolicyContent()
    }
}
