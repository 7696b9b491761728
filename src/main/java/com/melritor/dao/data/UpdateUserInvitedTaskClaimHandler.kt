/*
 * Proxy handler that casts arch to DataBaseManager and calls updateUserInvitedTaskClaim with
 * widget[0], widget[1] and widget[2], each converted by TypeCasts.toInt; it returns null.
 */
package com.melritor.dao.data

import com.gardebex.free_diy.view.ProxyHandler
import com.gardebex.free_diy.view.TypeCasts

class UpdateUserInvitedTaskClaimHandler : ProxyHandler {
    override fun invoke(arch: Any?, widget: Array<out Any?>): Any? {
        arch as DataBaseManager
        arch.updateUserInvitedTaskClaim(TypeCasts.toInt(widget[0]), TypeCasts.toInt(widget[1]), TypeCasts.toInt(widget[2]))
        return null
    }
}
