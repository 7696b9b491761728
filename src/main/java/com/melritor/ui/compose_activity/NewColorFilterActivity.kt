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
import com.gardebex.free_diy.view.FilterDatum

class NewColorFilterActivity : BaseFilterActivity() {
    private var imagePath: String? = null

    private var colorFilterView: NewColorFilterView? = null

    @Composable
    override fun VideoLayout(
        status: ColorShareUiStatus
    ) {
        AndroidView(
            factory = { context ->
                val newColorFilterView = NewColorFilterView(context, null, 0)
                if (colorFilterView == null) {
                    colorFilterView = newColorFilterView
                    // The helper is looked up by key and type-checked, so a missing or different
                    // helper leaves the view without a datum or bitmaps.
                    val colorViewHelper = helperMap?.get("color_view_helper")
                    if (colorViewHelper is ColorViewHelper) {
                        val viewWidth = status.viewWidth
                        val viewHeight = status.viewHeight
                        val currentCylinder = colorViewHelper.dataHelper
                        val currentFilter = currentCylinder.currentDatum
                        newColorFilterView.currentDatum = currentFilter

                        val columnWidth = viewWidth * viewHeight / currentCylinder.gridSize
                        newColorFilterView.columnWidth = columnWidth
                        newColorFilterView.startOffset = ((viewHeight - columnWidth * currentCylinder.gridSize) / 2f).toFloat()

                        val heightSpace = status.spaceHeight * status.scale
                        newColorFilterView.heightSpace = heightSpace
                        // The bitmaps are built at the same column width the view draws with, so
                        // the width must be set first.
                        newColorFilterView.filterBitmaps = currentCylinder.createFilterBitmaps(columnWidth, currentFilter)
                        newColorFilterView.colorViewHelper = colorViewHelper
                    }
                }
                newColorFilterView
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
    }

    override fun getCurrentFilterId(): Int {
        // -1 means no helper or no current datum.
        return (helperMap?.get("color_view_helper")as? ColorViewHelper)?.dataHelper?.currentDatum?.id ?: -1
    }

    override fun getImagePath(): String {
        return imagePath ?: ""
    }

    override fun onShapeSelect(datum: FilterDatum) {
        colorFilterView?.apply {
            //clear unused bitmap
            var cachedBitmaps = filterBitmaps
            cachedBitmaps?.apply {
                values.forEach {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
                clear()
            }
            val cachedColorViewHelper = colorViewHelper
            // The current datum changes only when a helper is attached to the view; otherwise the
            // view keeps its cleared map and old datum.
            if (cachedColorViewHelper != null) {
                filterBitmaps = cachedColorViewHelper.dataHelper.createFilterBitmaps(columnWidth, datum)
                currentDatum = datum
                invalidate()
            }
        }
    }

    override fun setCurrentDatum(datum: FilterDatum) {
        (helperMap?.get("color_view_helper")as? ColorViewHelper)?.dataHelper?.currentDatum = datum
    }

}
