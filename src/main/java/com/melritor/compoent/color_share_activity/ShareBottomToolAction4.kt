/*
 * Wraps an action so that invoking it runs the action and always returns the shared UnitValue
 * instance.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.NoArgFunction
import com.gardebex.free_diy.view.UnitValue

internal class ShareBottomToolAction4 constructor(val action: NoArgFunction<UnitValue>) : NoArgFunction<Any> {
    override fun invoke(): Any {
        action.invoke()
        return UnitValue.INSTANCE
    }
}
