/*
 * Represents one four-piece jigsaw artwork that is shown as a single list item and also holds
 * path, file and bitmap helpers for such jigsaws. Each piece has its own path: the jigsaw's big
 * path plus one of the four index suffixes. setArtwork puts each loaded piece into a slot chosen
 * by that suffix. convert, getType, isFinished, getUpdateTime and isAi then merge the four slots
 * into one value, and a missing piece counts as unfinished, type 0 and time 0. The companion maps
 * between big and small paths, checks that files exist, and splits a square bitmap into quarters
 * or joins four quarters back into one image.
 */
package com.melritor.dao.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Space
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.dao.data.DataBaseManager
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.CollectionUtils2
import com.gardebex.free_diy.view.ComposeTraceHelper
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.FilePairFunction
import com.gardebex.free_diy.view.GlideRequestManager
import com.gardebex.free_diy.view.ScaleTouchListener
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.ViewIds
import com.gardebex.free_diy.view.ArtWorkItemClickListener
import java.io.File
import java.io.FileOutputStream

class DiyJigsawArtWork : ArtWork() {
    /**
     * Piece slots. Each stays null until setArtwork receives a piece whose path ends with the
     * matching suffix.
     */
    private var mArtWorkIndex0: ArtWork? = null
    private var mArtWorkIndex1: ArtWork? = null
    private var mArtWorkIndex2: ArtWork? = null
    private var mArtWorkIndex3: ArtWork? = null

    /**
     * 0 selects the whole big picture in getCurrentPicPath, and 1 to 4 select pieces 0 to 3.
     */
    private var currentIndex = 0

    /**
     * Prefers the loaded piece's own path. When that slot is still empty, it builds the piece path
     * from this artwork's path and the suffix, so an image can show before its piece record is
     * set.
     */
    private fun getString(artWork: ArtWork?, string: String): String {
        return if (artWork != null) {
            artWork.path
        } else {
            FilePairFunction.joinStrings(path, string)
        }
    }

    private fun loadImageViewUi(
        baseViewHolder: BaseViewHolder,
        artWork: ArtWork?,
        string: String,
        imageViewId: Int,
        loadingId: Int
    ) {
        // The image is hidden here, and the loading view from showLoading goes to
        // BitmapUtils.loadImage together with it.
        val imageView = baseViewHolder.getView<ImageView>(imageViewId)
        imageView.visibility = View.INVISIBLE
        BitmapUtils.loadImage(getString(artWork, string), imageView, showLoading(loadingId, baseViewHolder))
    }

    /**
     * The parameter holds a loading view id, not an image id. It returns null when the holder has
     * no such view, so loadImage then gets no loading view.
     */
    private fun showLoading(imageViewId: Int, baseViewHolder: BaseViewHolder): View? {
        val imageView = baseViewHolder.getView<ImageView?>(imageViewId) ?: return null

        // A dark or light loading GIF is picked to match the current app theme.
        val loadingGifResId = if (ThemeUtils.isDarkMode(MyApp.getContext()))
            DrawableIds.dark_loading else DrawableIds.loading
        (Glide.with(baseViewHolder.itemView.context) as GlideRequestManager).asGifTyped().load(loadingGifResId).into(imageView)
        return imageView
    }

    override fun convert(baseViewHolder: BaseViewHolder?, listener: ArtWorkItemClickListener?) {
        // With no path or no holder, nothing is bound and the old contents of the recycled row
        // stay as they were.
        if (path != null && baseViewHolder != null) {
            // The spacer lines are hidden only when all four pieces exist and are finished, and
            // they are shown in every other case.
            if (isFinished()) {
                baseViewHolder.getView<Space?>(ViewIds.spaceLine1).visibility = View.GONE
                baseViewHolder.getView<Space?>(ViewIds.spaceLine2).visibility = View.GONE
                baseViewHolder.getView<Space?>(ViewIds.spaceLine3).visibility = View.GONE
            } else {
                baseViewHolder.getView<Space?>(ViewIds.spaceLine1).visibility = View.VISIBLE
                baseViewHolder.getView<Space?>(ViewIds.spaceLine2).visibility = View.VISIBLE
                baseViewHolder.getView<Space?>(ViewIds.spaceLine3).visibility = View.VISIBLE
            }

            // Pieces 0 to 3 go, in order, to the first to fourth image views and their own loading
            // views.
            loadImageViewUi(baseViewHolder, mArtWorkIndex0, INDEX0, ViewIds.first, ViewIds.item_loading1)
            loadImageViewUi(baseViewHolder, mArtWorkIndex1, INDEX1, ViewIds.second, ViewIds.item_loading2)
            loadImageViewUi(baseViewHolder, mArtWorkIndex2, INDEX2, ViewIds.third, ViewIds.item_loading3)
            loadImageViewUi(baseViewHolder, mArtWorkIndex3, INDEX3, ViewIds.fourth, ViewIds.item_loading4)

            baseViewHolder.getView<View>(ViewIds.item_container).setOnTouchListener(ScaleTouchListener())

            val aiWatermark = baseViewHolder.getView<View>(ViewIds.ivAiWatermark)
            aiWatermark.visibility = if (isAi()) View.VISIBLE else View.GONE

            baseViewHolder.getView<View>(ViewIds.item_container).setOnClickListener {
                // The click reports this jigsaw's big path, not a piece path, together with the
                // row's current adapter position.
                listener?.onItemClick(path, null, baseViewHolder.adapterPosition, true)
            }

        }
    }

    override fun getType(): Int {
        // Counts how often each type appears across the four slots, with empty slots counted as
        // type 0.
        val map = listOf(
            mArtWorkIndex0?.type ?: 0,
            mArtWorkIndex1?.type ?: 0,
            mArtWorkIndex2?.type ?: 0,
            mArtWorkIndex3?.type ?: 0
        ).groupingBy { it }.eachCount()
        // Picks the highest count and breaks ties by the larger type. For example, types 1,1,2,0
        // give 1, and types 1,1,2,2 give 2 because counts 2 and 2 tie and 2 is larger.
        val maxEntry = map.entries.maxWithOrNull(compareBy<Map.Entry<Int, Int>> { it.value }.thenBy { it.key})
        if (maxEntry != null) {
            return maxEntry.key
        }
        return 0
    }

    fun setArtwork(artWork: ArtWork?) {
        // A null argument, or a path with none of the four suffixes, leaves every slot unchanged.
        // A second piece with the same suffix replaces the first.
        artWork?.run {
            if (path.endsWith(INDEX0)) {
                mArtWorkIndex0 = artWork
            } else if (path.endsWith(INDEX1)) {
                mArtWorkIndex1 = artWork
            } else if (path.endsWith(INDEX2)) {
                mArtWorkIndex2 = artWork
            } else if (path.endsWith(INDEX3)) {
                mArtWorkIndex3 = artWork
            }
        }
    }

    override fun isFinished(): Boolean {
        // An empty slot makes the result false, so a jigsaw counts as finished only when all four
        // pieces are loaded and every one is finished.
        return mArtWorkIndex0 != null
                && mArtWorkIndex0!!.isFinished
                && mArtWorkIndex1 != null
                && mArtWorkIndex1!!.isFinished
                && mArtWorkIndex2 != null
                && mArtWorkIndex2!!.isFinished
                && mArtWorkIndex3 != null
                && mArtWorkIndex3!!.isFinished
    }

    /**
     * Clears the finished flag only on loaded pieces, and empty slots stay null.
     */
    fun resetArtwork() {
        mArtWorkIndex0?.isFinished = false
        mArtWorkIndex1?.isFinished = false
        mArtWorkIndex2?.isFinished = false
        mArtWorkIndex3?.isFinished = false
    }

    fun updateCurrentPic(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    fun getCurrentPicPath(): String {
        // The index is 1-based here: 1 maps to INDEX0 and 4 maps to INDEX3. Any other value, 0
        // included, returns the big path itself. getSmallPathByBigPath uses 0-based indexes
        // instead.
        return when(currentIndex) {
            1 -> {
                FilePairFunction.joinStrings(path, INDEX0)
            }
            2 -> {
                FilePairFunction.joinStrings(path, INDEX1)
            }
            3 -> {
                FilePairFunction.joinStrings(path, INDEX2)
            }
            4 -> {
                FilePairFunction.joinStrings(path, INDEX3)
            }
            else -> {
                path
            }
        }
    }

    /**
     * 获取所有拼图中的画布最新更新时间
     */
    override fun getUpdateTime(): Long {
        // Empty slots add 0, so a jigsaw with no loaded pieces reports 0.
        return CollectionUtils2.maxOrNull<Long>(
            listOf(
                mArtWorkIndex0?.updateTime ?: 0L,
                mArtWorkIndex1?.updateTime ?: 0L,
                mArtWorkIndex2?.updateTime ?: 0L,
                mArtWorkIndex3?.updateTime ?: 0L
            )
        ) ?: 0L
    }

    // type 1 marks an AI picture
    override fun isAi(): Boolean {
        // One AI piece is enough to mark the whole jigsaw as AI.
        return (mArtWorkIndex0?.type == 1)
                || (mArtWorkIndex1?.type == 1)
                || (mArtWorkIndex2?.type == 1)
                || (mArtWorkIndex3?.type == 1)
    }

    companion object {
        /**
         * INDEX is the shared marker that path-cutting looks for, and INDEX0 to INDEX3 are the
         * four piece suffixes.
         */
        const val INDEX = "_index_"
        const val INDEX0 = "_index_0"
        const val INDEX1 = "_index_1"
        const val INDEX2 = "_index_2"
        const val INDEX3 = "_index_3"
        const val DIY_JIGSAW = "_DiyJigsaw"

        const val MAX_IMAGE_SIZE = 300

        /**
         * A cache that lives only in memory and is set once a check succeeds. A false result is
         * not cached, so later calls repeat the preference and database checks.
         */
        private var mCanCreateDiyJigsaw = false

        fun setCreatedDiyJigsaw() {
            // The preference key written here is the same one getCanCreateDiyJigsaw reads.
            SharedPrefsHelper.putBoolean(MyApp.getContext(), "isCreatedDiyJigsaw", true)
        }

        fun getLikePath(path: String): String {
            // Cuts the path at the first INDEX marker and joins "%" to it, which gives a pattern
            // that matches the big path and all its pieces. For example, "p_index_2" is cut to "p"
            // before the "%" is added.
            return FilePairFunction.joinStrings(getRealBigPath(path), "%")
        }

        private fun getRealBigPath(path: String) : String {
            var finalPath = path
            if (finalPath.contains(INDEX)) {
                val nextIndex = finalPath.indexOf(INDEX)
                if (nextIndex != -1) {
                    finalPath = finalPath.substring(0, nextIndex)
                }
            }
            return finalPath
        }

        fun getLocalBigPath(imagePath: String): String {
            var bigPath = imagePath
            // replace removes every ".png", not only the one at the end. For example, "a.png"
            // becomes "a".
            if (bigPath.contains(".png")) {
                bigPath = bigPath.replace(".png", "")
            }
            return bigPath
        }

        fun getSmallPathByBigPath(bigPath: String, index: Int): String {
            // The index is 0-based here. Any value other than 1, 2 or 3, negative numbers
            // included, falls back to INDEX0.
            return when (index) {
                1 -> {
                    FilePairFunction.joinStrings(bigPath, INDEX1)
                }
                2 -> {
                    FilePairFunction.joinStrings(bigPath, INDEX2)
                }
                3 -> {
                    FilePairFunction.joinStrings(bigPath, INDEX3)
                }
                else -> {
                    FilePairFunction.joinStrings(bigPath, INDEX0)
                }
            }
        }

        fun getAllSmallPathByBigPath(bigPath: String) : List<String> {
            // The list always holds piece paths 0 to 3 in that order.
            return CollectionUtils.toList(
                FilePairFunction.joinStrings(bigPath, INDEX0),
                FilePairFunction.joinStrings(bigPath, INDEX1),
                FilePairFunction.joinStrings(bigPath, INDEX2),
                FilePairFunction.joinStrings(bigPath, INDEX3)
            )
        }

        fun netUrlPicLocalFileExist(url: String): Boolean {
            // Every "#" is removed, and an available URL is turned into its local download path
            // before the existence check.
            var imagePath = url.run { this.replace("#", "") }
            if (DownloadPaths.isUrlAvailable(imagePath)) {
                imagePath = DownloadPaths.convertNetUrlToLocalPath(imagePath)
            }
            return ComposeTraceHelper.fileExists(imagePath)
        }

        fun netUrlPicLocalIsDiyJigsaw(url: String): Boolean {
            var imagePath = url.run { this.replace("#", "") }
            if (DownloadPaths.isUrlAvailable(imagePath)) {
                imagePath = DownloadPaths.convertNetUrlToLocalPath(imagePath)
            }
            // inJustDecodeBounds reads only the image size without loading any pixels. If decoding
            // fails, outWidth is -1, so the method returns false.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            val width = options.outWidth

            return width >= 160
        }

        fun localFileAllExists(imagePath: String): Boolean {
            // True only when the big file, with ".png" removed from its path, exists and all four
            // piece files exist too.
            val bigPath = getLocalBigPath(imagePath)
            return ComposeTraceHelper.fileExists(bigPath)
                    && (File(FilePairFunction.joinStrings(bigPath, INDEX0)).exists()
                    && File(FilePairFunction.joinStrings(bigPath, INDEX1)).exists()
                    && File(FilePairFunction.joinStrings(bigPath, INDEX2)).exists()
                    && File(FilePairFunction.joinStrings(bigPath, INDEX3)).exists())
        }

        fun getCanCreateDiyJigsaw() : Boolean {
            // Checks run from cheapest to costliest: the memory flag, then the stored preference,
            // then a scan of every artwork in the database.
            if (mCanCreateDiyJigsaw) {
                return true
            }

            val context = MyApp.getContext()
            if (SharedPrefsHelper.getBoolean(context, "isCreatedDiyJigsaw", false)) {
                mCanCreateDiyJigsaw = true
                return true
            }

            val list = DataBaseManager.getInstance().findAllArtWork()
            list.forEach { artwork ->
                if (artwork.path.contains("create")) {
                    mCanCreateDiyJigsaw = true
                    // forEach is inline, so this return leaves getCanCreateDiyJigsaw itself at the
                    // first artwork whose path contains "create".
                    return true
                }
            }
            return false
        }

        fun getBigPathBySmallPath(artWorkPath: String?): String? {
            // Null or blank input gives null, and a path without the INDEX marker comes back
            // unchanged.
            if (artWorkPath.isNullOrBlank()) {
                return null
            }

            val nextIndex = artWorkPath.indexOf(INDEX)

            if (nextIndex == -1) {
                return artWorkPath
            }

            // For example, "p_index_3" gives "p".
            return artWorkPath.substring(0, nextIndex)

        }

        fun getSmallPathPrefix(smallPath: String): String {
            // Input that is blank or lacks DIY_JIGSAW gives the string "error".
            return if(smallPath.isNotBlank() && smallPath.contains(DIY_JIGSAW)) {
                try {
                    // Cuts at the first underscore anywhere in the path. For example,
                    // "abc_DiyJigsaw_index_0" gives "abc", and a path that starts with
                    // "_DiyJigsaw" gives an empty string.
                    smallPath.substring(0, smallPath.indexOf("_"))
                } catch (e: Exception) {
                    "error"
                }
            } else {
                "error"
            }
        }

        /**
         * 这个方法用于获取大图对应的未完成的小图
         * */
        fun getUnfinishedSmallPicPath(bigPath: String) : String {
            // Asks the database about the pieces in order 0 to 3 and stops at the first one that
            // is not finished.
            var resultPath = getAllSmallPathByBigPath(bigPath).find { smallPath ->
                return@find !DataBaseManager.getInstance().isArtworkFinished(smallPath)
            } ?: ""
            // When all four pieces are finished, the big path is returned instead.
            if (resultPath.isBlank()) {
                resultPath = bigPath
            }
            AppLogger.i("zjx", "获取拼图中未完成的小图 resultPath = $resultPath")
            return resultPath
        }

        fun saveBitmapToFile(bitmap: Bitmap?, filePath: String): Boolean {
            // A null bitmap or an empty path returns false before any file is touched.
            if (bitmap == null || TextUtils.isEmpty(filePath)) {
                return false
            }

            val file = File(filePath)

            // An old file is deleted first, and if that delete fails the method returns false
            // without writing.
            if (file.exists() && !file.delete()) {
                AppLogger.i("zjx", "Failed to delete existing file: $filePath")
                return false
            }

            return try {
                // use closes the stream on both success and exception. PNG is lossless, so the
                // quality value 100 has no effect.
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }
                true
            } catch (e: Exception) {
                AppLogger.e("zjx", "Failed to save bitmap to file: $filePath", e)
                false
            }
        }

        fun splitBitmapIntoFour(bitmap: Bitmap): ArrayList<Bitmap>? {
            val width = bitmap.width
            val height = bitmap.height

            // Only square images are split, and any other shape returns null.
            if (width != height) {
                AppLogger.i("zjx","Net DiyJigsaw Bitmap is not square, cannot split into four parts.")
                return null
            }

            // Integer halving drops the last row and column of an odd size. For example, a 301 by
            // 301 image gives four 150 by 150 quarters.
            val halfWidth = width / 2
            val halfHeight = height / 2

            val bitmaps = ArrayList<Bitmap>()

            val topLeft = Bitmap.createBitmap(bitmap, 0, 0, halfWidth, halfHeight)
            val topRight = Bitmap.createBitmap(bitmap, halfWidth, 0, halfWidth, halfHeight)
            val bottomLeft = Bitmap.createBitmap(bitmap, 0, halfHeight, halfWidth, halfHeight)
            val bottomRight = Bitmap.createBitmap(bitmap, halfWidth, halfHeight, halfWidth, halfHeight)

            // The order is top-left, top-right, bottom-left, bottom-right, which is the same order
            // combineFourBitmapsIntoOne expects.
            bitmaps.add(topLeft)
            bitmaps.add(topRight)
            bitmaps.add(bottomLeft)
            bitmaps.add(bottomRight)

            return bitmaps
        }


        fun combineFourBitmapsIntoOne(bitmaps: List<Bitmap>): Bitmap? {
            // Needs exactly four bitmaps, and every one must match the first one's size, or the
            // method returns null.
            if (bitmaps.size != 4) {
                AppLogger.i("zjx","Expected 4 bitmaps, but got ${bitmaps.size}")
                return null
            }

            val width = bitmaps[0].width
            val height = bitmaps[0].height

            for (bitmap in bitmaps) {
                if (bitmap.width != width || bitmap.height != height) {
                    AppLogger.i("zjx","All bitmaps must have the same size")
                    return null
                }
            }

            // The result is twice each piece's width and height. For example, four 150 by 150
            // pieces give a 300 by 300 ARGB_8888 bitmap.
            val combinedBitmap = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(combinedBitmap)

            // The pieces are drawn in the order used by splitBitmapIntoFour, so splitting and then
            // combining an even-sized square rebuilds the original layout.
            canvas.drawBitmap(bitmaps[0], 0f, 0f, null)
            canvas.drawBitmap(bitmaps[1], width.toFloat(), 0f, null)
            canvas.drawBitmap(bitmaps[2], 0f, height.toFloat(), null)
            canvas.drawBitmap(bitmaps[3], width.toFloat(), height.toFloat(), null)

            return combinedBitmap
        }

        // Currently does nothing.
        fun deleteDiyJigsawArtWorkAllFile(bigOrSmallPath: String) {
        }
    }
}
