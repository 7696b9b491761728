/*
 * Negates the argument's Int value, so 12 gives -12, and Int.MIN_VALUE overflows back to itself.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.OneArgFunction

internal object ShareHeadLambda2 : OneArgFunction<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        return -(p1 as Number).toInt()
    }
}
