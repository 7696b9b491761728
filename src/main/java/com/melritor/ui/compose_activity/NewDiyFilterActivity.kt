package com.melritor.ui.compose_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.model.DiyLoadDataModel
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.DiyFilterSaveTask
import com.gardebex.free_diy.view.DiyFilterView
import com.gardebex.free_diy.view.FilterDatum
import com.gardebex.free_diy.view.LogUtil
import com.gardebex.free_diy.view.RxLifecycleBinder

import io.reactivex.android.schedulers.AndroidSchedulers

class NewDiyFilterActivity : BaseFilterActivity() {
    private var imagePath: String? = null
    private var loadDataModel: DiyLoadDataModel? = null

    private var diyFilterView: DiyFilterView? = null

    private var isDataLoaded = false

    @Composable
    override fun VideoLayout(
       status: ColorShareUiStatus
    ) {
        AndroidView(
            factory = { context ->
                val newDiyFilterView = DiyFilterView(context)
                if (diyFilterView == null) {
                    diyFilterView = newDiyFilterView
                    val diyViewHelper = helperMap?.get("diy_view_helper")
                    // Shape bitmaps are loaded only when both the helper and the load model are
                    // present.
                    if (diyViewHelper is DiyViewHelper && loadDataModel != null) {
                        // The load is bound to the activity's DESTROY event, so results that
                        // arrive after the activity is destroyed are dropped.
                        DiyLoadDataModel.loadShapeBitmaps(diyViewHelper)
                            .compose(RxLifecycleBinder.bindUntilEvent(ActivityEvent.DESTROY, this@NewDiyFilterActivity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { datums ->
                                lifecycle.addObserver(newDiyFilterView)
                                newDiyFilterView.diyViewHelper = diyViewHelper

                                val colorShapeXAxis = diyViewHelper.dataHelper.shapeXAxis
                                val colorShapeYAxis = diyViewHelper.dataHelper.shapeYAxis()
                                val viewWidth = status.viewWidth
                                val viewHeight = status.viewHeight
                                // Float division keeps the fractional part of the column width.
                                val columnWidth = (viewWidth * viewHeight).toFloat() / (colorShapeXAxis * colorShapeYAxis)
                                newDiyFilterView.columnWidth = columnWidth
                                newDiyFilterView.startOffset =
                                    (viewHeight - viewWidth * viewHeight) / 2
                                newDiyFilterView.heightSpace = status.spaceHeight * status.scale
                                newDiyFilterView.setMColorShapeBitmap(datums)
                            }
                            .subscribe()
                    }
                }
                newDiyFilterView
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
    }

    override fun getCurrentFilterId(): Int {
        // -1 means no DIY helper is attached.
        return (helperMap?.get("diy_view_helper")as? DiyViewHelper)?.dataHelper?.filterId ?: -1
    }

    override fun getImagePath(): String {
        return imagePath ?: ""
    }

    /**
     * Each selection starts a new load; results are applied in the order they arrive on the main
     * thread.
     */
    override fun onShapeSelect(currentSelect: FilterDatum) {
        val diyViewHelper = helperMap?.get("diy_view_helper")as? DiyViewHelper
        if (diyViewHelper != null) {
            LogUtil.log("onShapeSelect currentSelect = $currentSelect")
            val colorShapes = diyViewHelper.dataHelper.colorShapes()
            val colorShapeYAxis = diyViewHelper.dataHelper.shapeYAxis()
            if (loadDataModel != null) {
                DiyLoadDataModel.loadSelectedShapeBitmaps(
                    colorShapes,
                    colorShapeYAxis, currentSelect.id
                )
                    .compose(RxLifecycleBinder.bindUntilEvent(ActivityEvent.DESTROY, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // The old shape bitmaps are cleared before the new set is handed over, so
                        // the two sets are never kept together.
                        if (diyFilterView != null) {
                            diyFilterView?.clearColorShapeBitmap()
                            diyFilterView?.setMColorShapeBitmap(it)
                        }
                    }
                    .subscribe()
            }
        }
    }

    override fun setCurrentDatum(datum: FilterDatum) {
        (helperMap?.get("diy_view_helper")as? DiyViewHelper)?.apply {
            // The filter id is updated in memory right away, while the save task runs on the
            // database executor, so a read of the stored value may still see the old id for a
            // moment.
            dataHelper.filterId = datum.id
            DataBaseManager.getInstance().executors.execute(DiyFilterSaveTask(1, datum, this@NewDiyFilterActivity))
        }
    }

    companion object {
        private const val NO_SELECTION = 0
    }
}
