/*
 * Wraps a lambda in a named class that is itself a () -> Unit; invoking it runs the wrapped
 * callback.
 */
package com.melritor.compoent.message_notice

class MessageNoticeMainContentCallback(private val callback: () -> Unit): () -> Unit{
    override fun invoke() {
        callback()
    }
}
