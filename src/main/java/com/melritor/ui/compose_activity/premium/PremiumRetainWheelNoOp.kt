/*
 * A no-op callback for the retain wheel, invoked with no effect.
 */
package com.melritor.ui.compose_activity.premium

private object PremiumRetainWheelNoOp : () -> Unit { override fun invoke() {} }
