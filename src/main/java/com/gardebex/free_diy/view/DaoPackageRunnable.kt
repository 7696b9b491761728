package com.gardebex.free_diy.view

import com.melritor.dao.data.DataBaseManager

/**
 * Unlocks a VIP package for 200 gems; run on the database executor.
 */
class DaoPackageRunnable(val packagePath: String) : Runnable {
    override fun run() {
        DataBaseManager.getInstance().updateUserInvitedPackageUnLock(packagePath, 200)
    }
}
