/*
 * Suspending function with an empty body; calling it returns immediately.
 */
package com.melritor.ui.compose_fragment

internal suspend fun createCommunityNoOp() {
}
