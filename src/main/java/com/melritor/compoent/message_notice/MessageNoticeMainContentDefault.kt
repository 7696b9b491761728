/*
 * A no-op () -> Unit singleton, for places that need a callback where nothing should happen.
 */
package com.melritor.compoent.message_notice

object MessageNoticeMainContentDefault: () -> Unit{
    override fun invoke() {

    }
}
