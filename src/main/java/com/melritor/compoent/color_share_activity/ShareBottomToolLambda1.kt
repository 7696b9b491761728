/*
 * Returns the argument's Int value, so 7.9 gives 7, and a non-Number fails the cast.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.OneArgFunction

internal object ShareBottomToolLambda1 : OneArgFunction<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        return (p1 as Number).toInt()
    }
}
