/*
 * Performs the server side of a publish or a modify, then hands the outcome to
 * PublishResultSuspend on the main thread. For a new post it first makes sure the image is
 * uploaded, rebuilding an edited jigsaw from its four piece files when needed. It stores the
 * upload URL on the activity so later attempts can reuse it. It then derives a type code and a
 * size code from the uploaded file and calls publishPost, while a modify only sends the artwork id
 * and tags. The request code and post id travel in Ref.ObjectRef holders shared with the result
 * step.
 */
package com.melritor.ui.kt_activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.utils.kotlin_utils.PicType
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.UploadFileType
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.TimeSource
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishPostSuspend(
    private val activity: NewPostActivity,
    private val presenter: NewPostPresenter,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        var resultPostIdTemp = ""
        // The code stays PostNetworkError unless a branch below overwrites it.
        val requestCode = Ref.ObjectRef<NewPostPresenter.PostRequestCode>()
        requestCode.element = NewPostPresenter.PostRequestCode.PostNetworkError

        // The post id stays empty for a modify or when the response has no post id, and
        // PublishResultSuspend writes the local record only when it is non-empty.
        val resultPostId = Ref.ObjectRef<String>()
        resultPostId.element = ""

        when (activity.actionType) {
            NewPostActivity.ActionType.Post -> {
                // A non-empty uploadUrl means an earlier attempt already uploaded the file, so a
                // retry goes straight to publishing.
                if (activity.uploadUrl.isEmpty()) {
                    if (activity.getImagePath().contains("_DiyJigsaw")) {
                        // Only when some piece path contains "_changed" is a combined image
                        // rebuilt; otherwise the file is uploaded as it is.
                        val changed = activity.jigsawPieces.any { piece ->
                            piece.path.contains("_changed")
                        }
                        if (changed) {
                            val bitmaps = mutableListOf<Bitmap>()
                            activity.jigsawPieces.forEach { piece ->
                                if (File(piece.path).exists()) {
                                    bitmaps.add(BitmapUtils.loadBitmap(piece.path))
                                }
                            }
                            // Combining needs exactly four loaded pieces; if any piece file is
                            // missing the list is shorter, nothing is rebuilt and
                            // imageTransformation.path stays as it was.
                            if (bitmaps.size == 4) {
                                val result = DiyJigsawArtWork.combineFourBitmapsIntoOne(bitmaps)
                                if (result != null) {
                                    // The combined file goes to the image path plus "_changed", so
                                    // "x_DiyJigsaw.png" becomes "x_DiyJigsaw.png_changed".
                                    // imageTransformation points at it so the upload and the later
                                    // decode read the rebuilt file.
                                    activity.imageTransformation.apply {
                                        path = activity.getImagePath() + "_changed"
                                    }
                                    BitmapUtils.saveToPath(result, activity.imageTransformation.path)
                                    // The combined bitmap and the piece bitmaps are recycled after
                                    // the save to free their pixel memory at once.
                                    if (!result.isRecycled) {
                                        result.recycle()
                                    }
                                }
                                bitmaps.forEach {
                                    if (!it.isRecycled) {
                                        it.recycle()
                                    }
                                }
                            }
                        }
                    }

                    // Uploads the current file as a Post with the date string built from
                    // TimeSource's current time and the cached profile's server id, or "0" when no
                    // profile is cached.
                    activity.uploadUrl = CommonAdUmManager.getInstance().getUmAndUiService().uploadFile(
                        File(activity.imageTransformation.path),
                        UploadFileType.Post,
                        DateParser.getYearAndMonthAndDay(TimeSource.getInstance().getCurrentTime()),
                        BaseLoginPresenter.getCachedProfile()?.getUserServerId() ?: "0"
                    )
                }

                // A path containing "create" gives 3 for an AI picture and 2 otherwise; any other
                // path gives 1.
                val type = if (activity.imageTransformation.path.contains("create")) {
                    if (activity.getPicType() == PicType.AI) {
                        3
                    } else {
                        2
                    }
                } else {
                    1
                }

                // Square images of at least 160 px send their size along, others send 0
                var cosplayType = 0
                // The same file that was uploaded is decoded: a 512×512 file sends 512, while
                // 512×300 or 100×100 sends 0.
                val propBitmap = BitmapFactory.decodeFile(activity.imageTransformation.path)
                if (0 == propBitmap.height - propBitmap.width && propBitmap.height >= 160) {
                    cosplayType = propBitmap.height
                }
                if (!propBitmap.isRecycled) {
                    propBitmap.recycle()
                }

                // publishPost returns the request code paired with a response; its post id, when
                // present, becomes the string id.
                val pair =
                    presenter.publishPost(activity.tags, activity.uploadUrl, type, cosplayType)
                requestCode.element = pair.first
                resultPostIdTemp = pair.second?.getPostId()?.toString() ?: ""
                resultPostId.element = resultPostIdTemp

            }

            // A modify skips the upload and the type codes, so resultPostId stays empty and no
            // local record is written afterwards.
            NewPostActivity.ActionType.Modify -> {
                requestCode.element =
                    presenter.modifyPost(activity.artworkId, activity.tags)
            }
        }

        // The result step updates views, so it runs on Dispatchers.Main and gets this block's
        // scope for its own launches.
        withContext(Dispatchers.Main) {
            PublishResultSuspend(requestCode, activity, resultPostId).invokeSuspend(this)
        }
    }
}
