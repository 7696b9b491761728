/*
 * Shows a DIY-pattern preview over the shared screen: a DiyFilterView embedded in Compose receives
 * a scale, offsets and per-step shape bitmaps loaded asynchronously from the DiyViewHelper cached
 * under "diy_view_helper". Both loads start only when diyLoadDataModel is set, stop at activity
 * DESTROY, and apply their results on the main thread. onShapeSelect reloads the bitmaps for a
 * candidate shape and swaps them into the view. applySelectedShape stores the shape as the
 * helper's stepCount, which getSelectedShapeId reports, and saves it on the database executor.
 */
package com.melritor.ui.compose_activity

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.model.DiyLoadDataModel
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.DatumSaveRunnable
import com.gardebex.free_diy.view.DiyFilterView
import com.gardebex.free_diy.view.PatternConfig
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.LifecycleTransformers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NewDiyFilterActivity : BaseFilterActivity() {
    @JvmField
    var imagePath: String? = null
    @JvmField
    var diyLoadDataModel: DiyLoadDataModel? = null

    private var diyFilterView: DiyFilterView? = null

    private var shapeLoadDisposable: Disposable? = null

    @JvmField
    var isDataLoaded = false

    @Composable
    override fun DrawContent(uiStatus: ColorShareUiStatus?) {
        val status = uiStatus ?: return
        AndroidView(
            factory = { context ->
                val newDiyFilterView = DiyFilterView(context)
                if (diyFilterView == null) {
                    diyFilterView = newDiyFilterView
                    val diyViewHelper = mCache?.get("diy_view_helper")
                    if (diyViewHelper is DiyViewHelper && diyLoadDataModel != null) {
                        DiyLoadDataModel.loadFromHelper(diyViewHelper)
                            .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this@NewDiyFilterActivity) as LifecycleTransformer<HashMap<Int, Bitmap>>)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { datums ->
                                lifecycle.addObserver(newDiyFilterView)
                                newDiyFilterView.mViewHelper = diyViewHelper

                                // The work's grid (mGridPixelSize px wide) is scaled into the
                                // picture square: ratio of the width wide, offset of the height
                                // down, centred.
                                val viewWidth = status.ratio * status.screenWidth
                                val viewHeight = status.offset * status.screenHeight
                                // For example, ratio 0.9 and screenWidth 1080 give a width of 972;
                                // a grid of 486 px then yields mScale 2 and transX (1080 - 972) /
                                // 2 = 54.
                                newDiyFilterView.mScale = viewWidth / diyViewHelper.dataHelper.mGridPixelSize
                                newDiyFilterView.transX = (status.screenWidth - viewWidth) / 2
                                newDiyFilterView.transY = viewHeight
                                newDiyFilterView.mColorShapeBitmap = datums
                            }
                            .subscribe({}, { e -> AndroidLogger.log("loadFromHelper failed: $e") })
                    }
                }
                newDiyFilterView
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
    }

    override fun getSelectedShapeId(): Int {
        // Reports the helper's stepCount, which applySelectedShape sets to the chosen shapeType;
        // returns -1 when no helper is cached.
        return (mCache?.get("diy_view_helper")as? DiyViewHelper)?.dataHelper?.stepCount ?: -1
    }

    override fun getImagePath(): String {
        return imagePath ?: ""
    }

    /**
     * Each selection starts a new load and cancels the previous one, so only the latest
     * selection's result is applied.
     */
    override fun onShapeSelect(currentSelect: PatternConfig) {
        val diyViewHelper = mCache?.get("diy_view_helper")as? DiyViewHelper
        if (diyViewHelper != null) {
            AndroidLogger.log("onShapeSelect currentSelect = $currentSelect")
            // The bitmaps are rebuilt for every step, using onePixelWidth and the candidate
            // shapeType.
            val colorShapes = diyViewHelper.dataHelper.allSteps
            val colorShapeYAxis = diyViewHelper.dataHelper.onePixelWidth
            if (diyLoadDataModel != null) {
                shapeLoadDisposable?.dispose()
                shapeLoadDisposable = DiyLoadDataModel.loadColorShapeBitmaps(
                    colorShapes,
                    colorShapeYAxis, currentSelect.shapeType
                )
                    .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this) as LifecycleTransformer<HashMap<Int, Bitmap>>)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // If the view has not been created yet, the loaded map is discarded.
                        if (diyFilterView != null) {
                            // The old bitmaps are recycled before the swap, which runs on the main
                            // thread after observeOn, the same thread the view draws on.
                            diyFilterView?.mColorShapeBitmap?.values?.forEach { old -> if (!old.isRecycled) old.recycle() }
                            diyFilterView?.mColorShapeBitmap = it
                        }
                    }
                    .subscribe({}, { e -> AndroidLogger.log("loadColorShapeBitmaps failed: $e") })
            }
        }
    }

    override fun applySelectedShape(datum: PatternConfig) {
        (mCache?.get("diy_view_helper")as? DiyViewHelper)?.apply {
            // Setting stepCount first means getSelectedShapeId reflects the choice at once, while
            // the save runs on the database executor rather than the calling thread.
            dataHelper.stepCount = datum.shapeType
            DataBaseManager.getInstance().executors.execute(DatumSaveRunnable(1, datum, this@NewDiyFilterActivity))
        }
    }

    companion object {
        private const val NO_SELECTION = 0
    }
}
