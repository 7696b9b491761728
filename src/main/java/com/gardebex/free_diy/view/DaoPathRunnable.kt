package com.gardebex.free_diy.view

import com.melritor.dao.data.DataBaseManager

/**
 * Unlocks one VIP picture for 20 gems; run on the database executor.
 */
class DaoPathRunnable(val filePath: String, val kind: Int) : Runnable {
    override fun run() {
        DataBaseManager.getInstance().unLockVipPath(filePath, 20)
    }
}
