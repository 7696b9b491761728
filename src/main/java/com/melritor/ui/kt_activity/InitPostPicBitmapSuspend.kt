/*
 * Looks up the page record for the activity's image path and fetches its bitmap. It saves that
 * bitmap into the download cache directory, named after the path's last segment. It then switches
 * to the main thread so the preview can be shown.
 */
package com.melritor.ui.kt_activity

import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityNewPostLayoutBinding
import com.melritor.tools.ImgDataFetcher
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.DownloadPaths
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitPostPicBitmapSuspend(
    private val binding: ActivityNewPostLayoutBinding,
    private val activity: NewPostActivity,
) {
    suspend fun invokeSuspend() {
        val pageItem = DataBaseManager.getInstance().queryDiyPageByPath(activity.getImagePath())
        val imagePath = ImgDataFetcher.getBitmap(pageItem, null, false)

        // Everything after the last slash becomes the file name: "a/b/c.png" gives "c.png". A path
        // with no slash has index -1, so it keeps the whole string.
        val pathSplitIndex = activity.getImagePath().lastIndexOf("/")
        val s = activity.getImagePath().substring(pathSplitIndex + 1)

        val directory = File(DownloadPaths.cacheDir)
        // mkdirs creates the cache directory and any missing parents before the save writes into
        // it.
        if (!directory.exists()) {
            directory.mkdirs()
        }
        BitmapUtils.saveToPath(imagePath, DownloadPaths.cacheDir + s)

        withContext(Dispatchers.Main) {
            InitPostPicDisplaySuspend(binding, activity).invokeSuspend()
        }
    }
}
