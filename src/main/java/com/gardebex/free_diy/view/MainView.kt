package com.gardebex.free_diy.view

import com.melritor.base.BaseDialogFragment

/**
 * The main screen as its presenter drives it.
 */
interface MainView : LoadingView, GuideHost {
    fun loadDataCompleted()

    fun onDataChanged(type: NamedValue)

    fun openDiyColor(data: String)

    fun reloadFragments()

    fun tryCreatingDiyPics()

    fun onArtworkUpdated(path: String)

    fun onDialogClosed(dialogFragment: BaseDialogFragment?)

    /** A reward sheet (bonus link, task picture, tools) was claimed and closed. */
    fun handleScheme()
}
