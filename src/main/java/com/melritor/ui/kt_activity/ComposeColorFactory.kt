/*
 * Supplies a new ComposeColorActivityFun on each call, and the companion object keeps one shared
 * factory instance.
 */
package com.melritor.ui.kt_activity

import com.melritor.compoent.color_activity.ComposeColorActivityFun

class ComposeColorFactory : () -> ComposeColorActivityFun {
    override fun invoke(): ComposeColorActivityFun {
        return ComposeColorActivityFun()
    }
    companion object {
        val instance = ComposeColorFactory()
    }
}
