/*
 * Proxy handler that casts arch to DataBaseManager and passes widget[0], converted by
 * TypeCasts.toStringOrNull, to updateUserInvitedUserId; it returns null.
 */
package com.melritor.dao.data

import com.gardebex.free_diy.view.ProxyHandler
import com.gardebex.free_diy.view.TypeCasts

class UpdateUserInvitedUserIdHandler : ProxyHandler {
    override fun invoke(arch: Any?, widget: Array<out Any?>): Any? {
        arch as DataBaseManager
        arch.updateUserInvitedUserId(TypeCasts.toStringOrNull(widget[0]))

        return null
    }
}
