/*
 * Shared empty no-argument action for head-info callbacks that should do nothing.
 */
package com.melritor.ui.compose_fragment

internal val UserHeadInfoNoOp: () -> Unit = {}
