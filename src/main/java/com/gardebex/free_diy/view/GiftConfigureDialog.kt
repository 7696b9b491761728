package com.gardebex.free_diy.view

import androidx.fragment.app.FragmentActivity
import com.melritor.lock_new.base.LockXmlConfigureDialog

/**
 * A gift dialog from a layout: it is shown first, and collecting it goes on to the rewarded ad.
 */
abstract class GiftConfigureDialog(layoutRes: Int) : LockXmlConfigureDialog(layoutRes) {

    /** Shows the gift dialog; true when the user chose to collect, false when it was closed. */
    suspend fun showConfirmDialog(activity: FragmentActivity): Boolean = showWatchDialog(activity)
}
