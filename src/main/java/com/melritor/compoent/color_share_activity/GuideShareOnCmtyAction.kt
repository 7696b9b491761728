/*
 * Function object that runs the wrapped action whenever it is invoked.
 */
package com.melritor.compoent.color_share_activity

class GuideShareOnCmtyAction(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
