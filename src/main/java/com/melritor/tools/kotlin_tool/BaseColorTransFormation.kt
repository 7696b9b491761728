/*
 * Redraws each non-transparent source pixel as a filled square, scaled so the image is resultWidth
 * wide, inside a transparent margin of padding pixels, as a Glide transformation. Block colours
 * come from getColor, which swaps in colorMap entries by pixel index and which subclasses can
 * override. A negative padding asks DrawDataHelper to compute one from the pixels. The disk cache
 * key hashes every setting that changes the output.
 */
package com.melritor.tools.kotlin_tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.melritor.model.NewPixelData
import com.melritor.utils.DrawDataHelper

import java.security.MessageDigest

open class BaseColorTransFormation(val path : String, val resultWidth : Int, val mPadding : Int = -1, val colorMap : Map<Int, NewPixelData> = LinkedHashMap()) : BitmapTransformation() {
    /**
     * The key covers the path, size, padding and colour map.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The length prefix keeps the end of the path from running into the fields that follow it.
        messageDigest.update("${path.length}:$path|$resultWidth|$mPadding|".toByteArray(Key.CHARSET))
        // Entries are hashed in map iteration order, which for a LinkedHashMap is insertion order.
        for ((index, data) in colorMap) {
            messageDigest.update("$index=${data.drawnColor};".toByteArray(Key.CHARSET))
        }
    }

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight : Int): Bitmap {
        val width = source.width
        val height = source.height

        val colors = IntArray(width * height)
        // Pixels are stored row by row, so a pixel's index is y * width + x, the same index
        // colorMap is keyed by.
        source.getPixels(colors, 0, width, 0, 0, width, height)

        var padding = mPadding
        if(padding < 0){
            padding =  DrawDataHelper.getPadding(path, source, resultWidth, colors)
        }

        // Height uses the same factor, which keeps the aspect ratio; e.g. 300 / 30 gives 10 px per
        // source pixel.
        val factor = resultWidth * 1F / source.width

        // The output covers the full width and height, plus padding on both edges; e.g. 30 * 10 +
        // 2 * 8 = 316 wide.
        val result = pool[(width * factor + padding * 2).toInt(), (height * factor + padding * 2).toInt(), Bitmap.Config.ARGB_8888]
        val paint = Paint()
        paint.style = Paint.Style.FILL
        val canvas = Canvas(result)
        canvas.drawColor(Color.TRANSPARENT)

        for (localX in 0 until width)
            for (localY in 0 until height) {
                val position = localY * width + localX
                val color = colors[position]
                if (color != Color.TRANSPARENT) {
                    paint.color = getColor(color, position)
                    canvas.drawRect(localX * factor + padding, localY * factor + padding,
                        (1 + localX) * factor + padding, (1 + localY) * factor + padding, paint)
                }
            }

        return result
    }

    open fun getColor(originColor : Int, index : Int) : Int{
        var color = originColor
        if(colorMap.isNotEmpty()) {
            colorMap[index]?.let{
                color = it.drawnColor
            }
        }
        return color
    }

    companion object {
        private val ID_BYTES = "com.no.color.colours".toByteArray(Key.CHARSET)
    }
}
