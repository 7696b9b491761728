/*
 * Shared empty Boolean callback for follow-info clicks that should do nothing.
 */
package com.melritor.ui.compose_fragment

internal val UserFollowInfoNoOp: (Boolean) -> Unit = {}
