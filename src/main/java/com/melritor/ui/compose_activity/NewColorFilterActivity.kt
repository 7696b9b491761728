/*
 * Shows a colour-filter preview over the shared screen: a NewColorFilterView embedded in Compose
 * is sized from the UI status and given tile bitmaps built by the ColorCanvasController cached
 * under "color_view_helper". onShapeSelect only rebuilds the tiles for a candidate shape, while
 * applySelectedShape stores that shape as the controller's current listener, which
 * getSelectedShapeId then reports. The tiles depend on the view's scale, so DrawContent must
 * configure the view before a shape preview can reuse that scale.
 */
package com.melritor.ui.compose_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.ui.view.NewColorFilterView
import com.melritor.tools.ColorViewHelper
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.PatternConfig

class NewColorFilterActivity : BaseFilterActivity() {
    @JvmField
    var imagePath: String? = null

    private var colorFilterView: NewColorFilterView? = null

    @Composable
    override fun DrawContent(uiStatus: ColorShareUiStatus?) {
        // Nothing is drawn until a status arrives, since every size below comes from it.
        val status = uiStatus ?: return
        AndroidView(
            factory = { context ->
                val newColorFilterView = NewColorFilterView(context, null)
                if (colorFilterView == null) {
                    colorFilterView = newColorFilterView
                    val colorViewHelper = mCache?.get("color_view_helper")
                    if (colorViewHelper is ColorCanvasController) {
                        // The picture square: ratio of the screen width wide, offset of the height
                        // down, centred; the picture's width is scaled to fill it.
                        val viewWidth = status.ratio * status.screenWidth
                        val viewHeight = status.offset * status.screenHeight
                        val currentCylinder = colorViewHelper.colorData
                        val currentFilter = currentCylinder.currentListener

                        // Width of one column in pixels: with ratio 0.8 and screenWidth 1000 the
                        // square is 800 wide, so a totalWidth of 40 gives 20, and offsetX is (1000
                        // - 800) / 2 = 100.
                        val columnWidth = viewWidth / currentCylinder.totalWidth
                        newColorFilterView.scale = columnWidth
                        newColorFilterView.offsetX = (status.screenWidth - viewWidth) / 2f
                        newColorFilterView.offsetY = viewHeight
                        // The bitmaps are built at the same scale the view draws with, so the
                        // scale must be set first.
                        newColorFilterView.bitmapCache = currentCylinder.buildOverlayMap(columnWidth, currentFilter)
                        newColorFilterView.colorViewHelper = colorViewHelper
                    }
                }
                newColorFilterView
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
    }

    override fun getSelectedShapeId(): Int {
        // Yields -1 when the cache is absent, holds no controller, or no listener is set.
        return (mCache?.get("color_view_helper")as? ColorCanvasController)?.colorData?.currentListener?.shapeType ?: -1
    }

    override fun getImagePath(): String {
        return imagePath ?: ""
    }

    override fun onShapeSelect(datum: PatternConfig) {
        colorFilterView?.apply {
            //clear unused bitmap
            var cachedBitmaps = bitmapCache
            // Recycling frees the old tiles' pixel memory, and the map is then emptied so the view
            // cannot draw a recycled bitmap.
            cachedBitmaps?.apply {
                values.forEach {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
                clear()
            }
            val cachedColorViewHelper = mCache?.get("color_view_helper")
            // The tiles are rebuilt in the new shape only when the colour controller is in the
            // cache; otherwise the view keeps its cleared map.
            if (cachedColorViewHelper is ColorCanvasController) {
                // Reuses the scale set in DrawContent so the new tiles match the existing layout;
                // the controller's current listener is not changed here.
                bitmapCache = cachedColorViewHelper.colorData.buildOverlayMap(scale, datum)
                invalidate()
            }
        }
    }

    override fun applySelectedShape(datum: PatternConfig) {
        (mCache?.get("color_view_helper")as? ColorCanvasController)?.colorData?.currentListener = datum
    }

}
