/*
 * Wraps an action in a new lambda that simply calls it.
 */
package com.melritor.ui.compose_activity.premium

private fun PremiumRetainWheelAction(action: () -> Unit): () -> Unit {
    return { action() }
}
