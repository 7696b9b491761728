/*
 * A single shared callback that ignores the call and returns Unit.
 */
package com.melritor.compoent.message_notice

private object LikeMsgItemNoOp3 : Function0<Unit> {
    override fun invoke() = Unit
}
