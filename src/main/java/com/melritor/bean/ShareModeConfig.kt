/*
 * Holds the fixed pixel layout of one of three share-image templates and draws its layers onto a
 * Canvas. getShareModeConfig picks each mode's coordinates, loads the signature text and sets
 * padding and oneSquareSizeInVideo. initBitmap must run before drawing, because it decodes the
 * background, the avatar or slogan and the watermark, and places the watermark. Every draw method
 * skips a bitmap that is still null. recycleAll frees those bitmaps plus bmpLogo and
 * endImportBitmap, which only outside code assigns.
 */
package com.melritor.bean

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.HeadEditActivity
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.BitmapScaleUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import com.gardebex.ad_common.utils.TypefaceUtil
import java.io.File

/**
 * All positions and sizes are canvas pixels; picSize is the side of the square picture area whose
 * top-left corner is (picLocationX, picLocationY). The factory passes these values by position, so
 * reordering parameters silently shifts every layout.
 */
data class ShareModeConfig(val shareMode: ShareMode, var picSize: Int, var picLocationX: Int, var picLocationY:
Int, var canvasH: Int,
                           var canvasW:Int,
                           var userNameMarginLeft: Int,
                           var userNameMarginTop: Int, var finishTextMarginLeft: Int, var finishTextMarginTop: Int,
                           var headMarginLeft: Int, var headMarginTop: Int, var noSignLogoX:Int,var noSignLogoY:
                           Int, val isShowSignature:Boolean) {

    /**
     * Neither this nor endImportBitmap is given a bitmap in this class; they are only nulled here,
     * by recycleAll.
     */
    var bmpLogo : Bitmap? = null
    var endImportBitmap: Bitmap? = null
    /**
     * Canvas pixels per unit of the real picture width, e.g. MODE1 with padding 16 and realWidth
     * 40 gives (712 - 32) / 40 = 17.0.
     */
    var oneSquareSizeInVideo = 0f

    private var bgBitmap : Bitmap? = null
    private var headBitmap : Bitmap? = null
    private var noSignLogoBitmap: Bitmap? = null
    /**
     * Inset of the watermark from the right and bottom edges of the picture square.
     */
    private val waterMarkBottom = 18
    private val waterMarkEnd = 18

    private var userName = ""
    private var finishText = ""
    var removeWaterMark = false
    var padding = 0
    var picRealWidth = 0

    /**
     * The padded inner square, e.g. MODE1 with padding 16 gives x 200, y 320 and size 680.
     */
    val endImportPicRealX: Int
        get() {
            return picLocationX + padding
        }
    val endImportPicRealY: Int
        get() {
            return picLocationY + padding
        }
    val endImportPicRealSize: Int
        get() {
            return picSize - padding * 2
        }


    /**
     * Wraps greedily one character at a time, not on spaces, and returns 0 for empty text;
     * drawMultilineText wraps on spaces, so this is only an estimate of its line count.
     */
    private fun calculateLineCount(text: String, textPaint: Paint, maxWidth: Float): Int {
        var lineCount = 0
        val wordArray = ArrayList<String>()

        text.toCharArray().forEach {
            wordArray.add(it.toString())
        }

        var lineText = ""
        for (word in wordArray) {
            val wordWidth = textPaint.measureText(lineText + word)

            // Adding this character would overflow, so the current line is closed and the
            // character starts the next one.
            if (wordWidth > maxWidth) {
                lineCount++
                lineText = word
            } else {
                lineText += word
            }
        }

        if (lineText.isNotEmpty()) {
            lineCount++
        }
        return lineCount
    }

    private var waterMarkBmp: Bitmap? = null
    private  var waterMarkBmpX = 0
    private  var waterMarkBmpY = 0


    /**
     * analyticsIndex does not follow declaration order: MODE2 reports 3 and MODE3 reports 2.
     */
    enum class ShareMode(val analyticsIndex: Int) {
        MODE1(1), MODE2(3), MODE3(2),
    }

    companion object {
        fun getShareModeConfig(shareMode: ShareMode, realWidth: Int, padding: Int, removeWaterMark: Boolean,
                               isShowSignature: Boolean): ShareModeConfig {
            val config : ShareModeConfig = when (shareMode) {
                ShareMode.MODE1 -> {
                    ShareModeConfig(shareMode, 712, 184, 304, 1380, 1080, 237,
                            1193, 237, 1248, 114, 1153, 114, 1206,
                            isShowSignature)
                }
                ShareMode.MODE2 -> {
                    ShareModeConfig(shareMode, 750, 165, 440, 1502, 1080, 303,
                            305, 303, 359, 180, 267, 489, 309,
                            isShowSignature)
                }
                ShareMode.MODE3 -> {
                    ShareModeConfig(shareMode, 750, 6, 6, 966, 762, 156, 848, 156,
                            902, 30, 810, 39,
                            850, isShowSignature)
                }
            }

            // Without a signature, userName and finishText stay empty and drawSign draws the
            // slogan logo instead.
            if (isShowSignature) {
                BaseLoginPresenter.getCachedProfile()
                config.userName = BaseLoginActivity.getUserName2()
                // The localized template receives the finished-artwork count as a string argument.
                config.finishText = PremiumState.getContext().getString(StringResources.daily_share_count).format(DataBaseManager.getInstance().getAllArtworksFinishedCount().toString())
            }
            config.removeWaterMark = removeWaterMark
            config.padding = padding
            config.picRealWidth = realWidth
            // Float division, so a realWidth of 0 yields Infinity or NaN instead of throwing.
            config.oneSquareSizeInVideo = (config.picSize - config.padding * 2) / config.picRealWidth.toFloat()
            
            return config
        }

    }

    /**
     * A fresh Rect each call, so callers may change it without touching the layout.
     */
    private fun getPicBgRect(): Rect {
        var rect = Rect()
        rect.left = picLocationX
        rect.top = picLocationY
        rect.right = rect.left + picSize
        rect.bottom = rect.top + picSize
        return rect
    }

    fun drawBgBitmap(canvas: Canvas){
        if (bgBitmap != null) {
            bgBitmap!!.density = canvas.density
            canvas.drawBitmap(bgBitmap!!, 0f, 0f, null)
        }
    }

    /**
     * Paints a vertical fade over the bottom 68 px of the picture square, transparent at the top
     * to white at the bottom, across the square's full width.
     */
    fun drawMode3PicShadow(canvas: Canvas) {
        if (shareMode == ShareMode.MODE3) {
            var paint = Paint()
            var rect = getPicBgRect()
            rect.top = rect.bottom - 68
            val linearGradient = LinearGradient(0f, rect.top.toFloat(), 0f, rect.bottom.toFloat(),
                    Color.TRANSPARENT,
                    Color.WHITE,
                    Shader.TileMode.CLAMP)
            paint.setShader(linearGradient)
            canvas.drawRect(rect, paint)
        }
    }

    /**
     * Wraps on single spaces; startY is the first baseline and each later line moves down by
     * textSize + lineSpacing, e.g. 33 + 10 puts baselines at startY, startY + 43, startY + 86. A
     * word wider than maxWidth is drawn unbroken on its own line.
     */
    fun drawMultilineText(canvas: Canvas, text: String, startX: Float, startY: Float, paint: Paint, maxWidth: Float, lineSpacing: Float = 10f) {
        var lineText = ""
        var currentY = startY
        val wordArray = text.split(" ")
        val lineWords = ArrayList<String>()

        for (word in wordArray) {
            val potentialLine = if (lineText.isEmpty()) word else "$lineText $word"
            val wordWidth = paint.measureText(potentialLine)

            if (wordWidth > maxWidth) {
                lineWords.add(lineText)
                lineText = word
            } else {
                lineText = potentialLine
            }

        }

        if (lineText.isNotEmpty()) {
            lineWords.add(lineText)
        }

        lineWords.forEachIndexed { index, s ->
            canvas.drawText(s, startX, currentY + index * (paint.textSize + lineSpacing), paint)
        }

    }


    /**
     * Lazy, so the font and context are only fetched on the first signature draw.
     */
    private val userPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#3E3E3E")
            textSize = 39f
            typeface = TypefaceUtil.getRubikRegular(PremiumState.getContext())
            isAntiAlias = true
        }
    }


    private val finishTextPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#FF8F8F8F")
            textSize = 33f
            typeface = TypefaceUtil.getRubikRegular(PremiumState.getContext())
            isAntiAlias = true
        }
    }



    private val mode2PicBgPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
        }
    }

    private val mode3PicBgPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#FFF9F9FA")
        }
    }

    /**
     * MODE1 gets no fill here; its picture area comes from the background bitmap.
     */
    fun drawPicBgColor(canvas: Canvas) {
        if (shareMode == ShareMode.MODE2 || shareMode == ShareMode.MODE3) {
            var rect = getPicBgRect()
            if (shareMode == ShareMode.MODE2) {
                canvas.drawRect(rect.left.toFloat(), rect.top.toFloat(),
                        rect.right.toFloat(), rect.bottom.toFloat(), mode2PicBgPaint)
            } else {
                canvas.drawRect(rect.left.toFloat(), rect.top.toFloat(),
                        rect.right.toFloat(), rect.bottom.toFloat(), mode3PicBgPaint)
            }
        }
    }


    /**
     * With a signature this draws the avatar, name and finished-count text; otherwise only the
     * slogan logo at its own position.
     */
    fun drawSign(canvas: Canvas) {
        if (isShowSignature) {
            //绘制头像
            if (headBitmap != null) {
                headBitmap!!.density = canvas.density
                canvas.drawBitmap(headBitmap!!, headMarginLeft.toFloat(), headMarginTop.toFloat() , null)
            }
            when(shareMode) {
                ShareMode.MODE1,ShareMode.MODE2-> {
                    canvas.drawText(userName, userNameMarginLeft.toFloat(), userNameMarginTop.toFloat(), userPaint)
                    canvas.drawText(finishText, finishTextMarginLeft.toFloat(), finishTextMarginTop.toFloat(), finishTextPaint)
                }
                ShareMode.MODE3 -> {
                    // Only lines beyond the first shift the block, e.g. text wrapping to 3 lines
                    // gives 2 and an offset of 2 * 33 / 2 = 33 px left and up. Empty text gives 0
                    // - 1, which is clamped to 0.
                    var lineCount = calculateLineCount(finishText, finishTextPaint, 390f) - 1
                    if (lineCount < 0) {
                        lineCount = 0
                    }
                    // shift name and text up by half the height of the extra lines
                    val offset = lineCount * finishTextPaint.textSize / 2
                    canvas.drawText(userName, userNameMarginLeft - offset, userNameMarginTop - offset, userPaint)
                    drawMultilineText(canvas, finishText, finishTextMarginLeft - offset,
                            finishTextMarginTop - offset, finishTextPaint, 390f)
                }
            }

        } else {
            if (noSignLogoBitmap != null) {
                noSignLogoBitmap!!.density = canvas.density
                canvas.drawBitmap(noSignLogoBitmap!!, noSignLogoX.toFloat(), noSignLogoY.toFloat(), null)
            }
        }
    }

    /**
     * Draws fully desaturated at alpha 102 of 255, about 40% opacity.
     */
    val grayPaint: Paint by lazy {
        val paint = Paint()
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        paint.alpha = 102
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        paint
    }

    /**
     * Hidden for ad-free users or when the caller asked for removal.
     */
    fun drawWaterMark(canvas: Canvas) {
        if (PremiumState.isAdFree() || removeWaterMark) {
            return
        }
        if (waterMarkBmp != null) {
            waterMarkBmp!!.density = canvas.density
            canvas.drawBitmap(waterMarkBmp!!, waterMarkBmpX.toFloat(), waterMarkBmpY.toFloat(), null)
        }
    }

    /**
     * alpha is a Paint alpha from 0 (invisible) to 255 (opaque).
     */
    fun drawWaterMarkWithAlpha(canvas: Canvas, alpha: Int) {
        if (PremiumState.isAdFree() || removeWaterMark) {
            return
        }
        val paint = Paint()
        paint.alpha = alpha
        if (waterMarkBmp != null) {
            waterMarkBmp!!.density = canvas.density
            canvas.drawBitmap(waterMarkBmp!!, waterMarkBmpX.toFloat(), waterMarkBmpY.toFloat(), paint)
        }
    }

    /**
     * Decodes everything the draw methods need; calling it again replaces the fields without
     * recycling the earlier bitmaps.
     */
    fun initBitmap() {
        when(shareMode) {
            ShareMode.MODE1 -> {
                bgBitmap = BitmapScaleUtils.decodeResourceUnscaled(DrawableIds.img_share_mode_one_save_bg_name)
            }
            ShareMode.MODE2 -> {
                bgBitmap = BitmapScaleUtils.decodeResourceUnscaled(DrawableIds.img_share_mode_two_save_with_name)
            }
            ShareMode.MODE3 -> {
                bgBitmap = BitmapScaleUtils.decodeResourceUnscaled(DrawableIds.img_share_mode_three_save_with_name)
            }
        }

        if (isShowSignature) {
            val userHead = DataBaseManager.getInstance().userHead
            val filePath = HeadEditActivity.getHeadPath()
            val headFile = File(filePath)
            var head: Bitmap
            // Avatar order: no cached profile uses the default head; otherwise a saved head file
            // wins; otherwise a userHead starting with "town" maps to the drawable named userHead
            // + "_login_head"; anything else uses the default. Each is decoded at 96 x 96.
            if (BaseLoginPresenter.getCachedProfile() == null) {
                head = BitmapScaleUtils.decodeResourceScaled(DrawableIds.my_artwork_default_head, 96, 96)
            }
            else {
                if (headFile.exists()) {
                    head = BitmapScaleUtils.decodeFileScaled(headFile, 96, 96)
                }
                else {
                    if (userHead.startsWith("town")) {
                        head = BitmapScaleUtils.decodeResourceScaled(PremiumState.getContext()
                            .getResources().getIdentifier(userHead + "_login_head", "drawable", PremiumState.getContext().packageName), 96, 96)
                    }
                    else {
                        head = BitmapScaleUtils.decodeResourceScaled(DrawableIds.my_artwork_default_head, 96, 96)
                    }
                }
            }

            // The square source goes to recycleBitmap once the circular version has been made, so
            // only headBitmap stays owned by this object.
            headBitmap = BitmapScaleUtils.cropCircle(head)
            ExploreAtyJigsawItem.recycleBitmap(head)
        }
        else {
            noSignLogoBitmap = BitmapScaleUtils.decodeResourceUnscaled(DrawableIds.img_share_mode_one_slogan)
        }

        // The watermark drawable is whatever the ad service's current style returns, so its size
        // is not fixed.
        waterMarkBmp = BitmapScaleUtils.decodeResourceUnscaled(CommonAdUmManager.getInstance().umAndUiService.getAdStyle())

        waterMarkBmp?.also {

            if(padding == 0) {
                // Puts the watermark inside the picture square's bottom-right corner, e.g. MODE1
                // with a 100 x 40 watermark gives x = 184 + 712 - 100 - 18 = 778 and y = 304 + 712
                // - 40 - 18 = 958.
                waterMarkBmpX = picLocationX + picSize - it.width - waterMarkEnd
                waterMarkBmpY = picLocationY + picSize - it.height - waterMarkBottom
            }
            else {
                waterMarkBmpX = picLocationX + picSize - it.width - waterMarkEnd
                waterMarkBmpY = picLocationY + picSize - it.height - waterMarkBottom
            }
        }
    }

    /**
     * Each bitmap is recycled and its field nulled only when not already recycled, so a second
     * call leaves those nulled fields alone.
     */
    fun recycleAll() {
        waterMarkBmp?.also {
            if (!it.isRecycled) {
                it.recycle()
                waterMarkBmp = null
            }
        }

        bmpLogo?.let {
            if(!it.isRecycled) {
                it.recycle()
                bmpLogo = null
            }
        }

        bgBitmap?.also {
            if (!it.isRecycled) {
                it.recycle()
                bgBitmap = null
            }
        }

        headBitmap?.also {
            if (!it.isRecycled) {
                it.recycle()
                headBitmap = null
            }
        }

        endImportBitmap?.also {
            if (!it.isRecycled) {
                it.recycle()
                endImportBitmap = null
            }
        }

        noSignLogoBitmap?.also {
            if (!it.isRecycled) {
                it.recycle()
                noSignLogoBitmap = null
            }
        }
    }

}
