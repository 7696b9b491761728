/*
 * Keeps a private function value that does nothing when invoked.
 */
package com.melritor.ui.compose_activity.ai_design

private val aiDesignNetworkOnNoop: () -> Unit = {}
