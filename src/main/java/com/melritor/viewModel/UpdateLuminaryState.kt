/*
 * Rebuilds luminaryMap from a fresh UserLuminary list. It then applies the current user's entry to
 * isLuminary and isOrigin, and hides the community when that entry's userType is -2.
 */
package com.melritor.viewModel

import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.table.UserLuminary
import com.melritor.utils.CommunityLockUtil
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.NamedValue

fun CreateViewModel.updateLuminaryState(result: List<UserLuminary>) {
    // Clearing first drops users missing from result; if a userId repeats, the last entry wins.
    luminaryMap.clear()
    result.forEach {
        luminaryMap[it.userId.toString()] = it
    }
    // With no entry for the current user, isLuminary and isOrigin keep their previous values.
    luminaryMap[getUserInfo().userId]?.let {
        AndroidLogger.i("dev", "UserLuminary = $it")
        isLuminary.value = (it.userType == 1)
        isOrigin.value = (it.isOriginal == 1)
        if (it.userType == -2) {
            //userType为-2时隐藏社区，并发送锁定状态事件
            CommunityLockUtil.setCommunityLock( CommunityLockUtil.CommunityLockState.Hide)
            EventBusManager.instance.post(NamedValue(CommunityLockUtil.LOCK_EVENT_KEY, false))
        }
    }
    AndroidLogger.i("dev", "incrementalUserInfoSync success ${isLuminary.value} :  ${isOrigin.value}")
}
