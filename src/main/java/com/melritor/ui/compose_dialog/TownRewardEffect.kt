/*
 * Suspending effect started once by the reward dialog; its body is empty.
 */
package com.melritor.ui.compose_dialog

import com.melritor.ui.activity.RewardCloseListener

suspend fun runTownDialogEffect(commonDialogListener: RewardCloseListener) {
}
