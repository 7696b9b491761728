/*
 * Proxy handler that casts arch to DataBaseManager, runs updateUserInvitedLogin, ignores widget
 * and returns null.
 */
package com.melritor.dao.data

import com.gardebex.free_diy.view.ProxyHandler

class UpdateUserInvitedLoginHandler : ProxyHandler {
    override fun invoke(arch: Any?, widget: Array<out Any?>): Any? {
        arch as DataBaseManager
        arch.updateUserInvitedLogin()
        return null
    }
}
