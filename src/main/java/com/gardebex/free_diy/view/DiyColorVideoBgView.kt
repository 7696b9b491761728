/*
 * A custom view that draws an optional background bitmap at the origin, then an optional frame
 * bitmap offset by the inherited margins; each is skipped when null or recycled.
 */
package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet

@FeatureMarker
class DiyColorVideoBgView(context : Context,attributeSet: AttributeSet?) :
    BaseShareView(context,attributeSet,0) {

    var backgroundBitmap : Bitmap? = null
    var frameBitmap : Bitmap? = null
    override fun onDraw(canvas: Canvas) {
        setTemplatePosition(canvas)
        backgroundBitmap?.let {
            if (!it.isRecycled){
                canvas.drawBitmap(it,0F,0F,null)
            }
        }
        frameBitmap?.let {
            if (!it.isRecycled){
                // The frame is drawn second, so it lies over the background wherever they overlap.
                canvas.drawBitmap(it,mStartMargin,mTopMargin,null)
            }
        }
    }
}
