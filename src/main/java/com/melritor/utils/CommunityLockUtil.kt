package com.melritor.utils

import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.melritor.MyApp
import com.melritor.dao.data.DataBaseManager
import com.telbelix.vick.integration.EventBusManager

/**
 * Whether the community part of the app is open: unlocked for this user (saved flag or the synced
 * user config) and not hidden by the server.
 */
object CommunityLockUtil {
    const val lockKey = "community_unlock"
    const val LOCK_EVENT_KEY = "community_lock"
    const val SWITCH_EVENT_KEY = "community_switch"
    private const val HIDE_KEY = "community_hide"

    enum class CommunityLockState { Show, Hide }

    @JvmStatic
    fun setCommunityLock(state: CommunityLockState) {
        SharedPrefsHelper.putBoolean(MyApp.getContext(), HIDE_KEY, state == CommunityLockState.Hide)
    }

    @JvmStatic
    fun isUnlocked(defValue: Boolean): Boolean {
        val context = MyApp.getContext()
        return !SharedPrefsHelper.getBoolean(context, HIDE_KEY, false) &&
                SharedPrefsHelper.getBoolean(context, lockKey, defValue)
    }

    /**
     * Saves the unlock from the synced user config; with notify set, a change of state is posted
     * as a switch event so the main screen rebuilds its tabs.
     */
    @JvmStatic
    fun updateLock(notify: Boolean) {
        val before = isUnlocked(false)
        if (DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity) {
            SharedPrefsHelper.putBoolean(MyApp.getContext(), lockKey, true)
        }
        val after = isUnlocked(false)
        if (notify && before != after) {
            EventBusManager.instance.post(NamedValue(SWITCH_EVENT_KEY, after))
        }
    }

    @JvmStatic
    fun isCommunityAvailable(defValue: Boolean): Boolean = isUnlocked(defValue)

    @JvmStatic
    fun isCommunityEnabled(): Boolean = isUnlocked(true)
}
