/*
 * Contract for three suspending dialogs, each returning a Boolean; isShowWatchDialog defaults to
 * true unless overridden.
 */
package com.melritor.lock_new.base

import androidx.fragment.app.FragmentActivity

interface LockConfigureDialog {
    suspend fun showWatchDialog(activity: FragmentActivity): Boolean
    suspend fun showLoadingDialog(activity: FragmentActivity): Boolean
    suspend fun showErrorDialog(activity: FragmentActivity): Boolean
    fun isShowWatchDialog(): Boolean = true
}
