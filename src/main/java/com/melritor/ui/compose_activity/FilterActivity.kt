/*
 * Hosts a GL scene that previews shapes over a picture in one of two modes chosen by isDiyMode: a
 * diy mode backed by a DiyViewHelper and a colour mode backed by a ColorCanvasController, both
 * fetched from mCache. DrawContent picks the layout, and that layout's AndroidView factory creates
 * the ShareGlSceneView and keeps the first one in glSceneView. onShapeSelect previews a shape on
 * that view, and applySelectedShape writes the shape back to the helper, which getSelectedShapeId
 * then reads.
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
import com.melritor.ui.gl.ShareGlSceneView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.DatumSaveRunnable
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PatternConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FilterActivity : BaseFilterActivity() {

    companion object {
        /**
         * These are the cache keys for the two helpers, and each call reads only the key that
         * matches isDiyMode.
         */
        private const val DIY_VIEW_HELPER = "diy_view_helper"
        private const val COLOR_VIEW_HELPER = "color_view_helper"
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var name: String? = null
    @JvmField
    var isDiyMode = false
    @JvmField
    var hasLoaded = false
    /**
     * Set once by the first layout factory run and never cleared here; while it is null,
     * onShapeSelect's view updates are skipped.
     */
    private var glSceneView: ShareGlSceneView? = null
    /**
     * Only diy mode uses this; colour mode updates the view synchronously.
     */
    private var shapeLoadDisposable: Disposable? = null

    @Composable
    override fun DrawContent(uiStatus: ColorShareUiStatus?) {
        // With no status nothing is drawn, so the scene view is not created until a status
        // arrives.
        val status = uiStatus ?: return
        if (isDiyMode) {
            DiyVideoLayout(status)
        } else {
            ColorVideoLayout(status)
        }
    }

    /**
     * Returns -1 when the cache is missing or holds no helper of the expected type. In diy mode
     * the value is the helper's stepCount, which applySelectedShape sets to the chosen shapeType,
     * so the two stay paired.
     */
    override fun getSelectedShapeId(): Int {
        return if (isDiyMode) {
            val viewHelper = mCache?.get(DIY_VIEW_HELPER)
            if (viewHelper is DiyViewHelper) {
                viewHelper.dataHelper.stepCount
            } else -1
        } else {
            val viewHelper = mCache?.get(COLOR_VIEW_HELPER)
            if (viewHelper is ColorCanvasController) {
                viewHelper.colorData.currentListener.shapeType
            } else -1
        }
    }

    /**
     * A null name yields an empty string rather than null.
     */
    override fun getImagePath() = name ?: ""

    override fun onShapeSelect(datum: PatternConfig) {
        if (isDiyMode) {
            val viewHelper = mCache?.get(DIY_VIEW_HELPER)
            if (viewHelper is DiyViewHelper) {
                AndroidLogger.log("onShapeSelect currentSelect = $datum")
                // The steps and pixel width are read now, so changes to the helper after this call
                // do not reach this load.
                val actualPaths = viewHelper.dataHelper.allSteps
                val width = viewHelper.dataHelper.onePixelWidth
                // A new selection cancels the previous load, so only the latest one is applied.
                shapeLoadDisposable?.dispose()
                // Results arrive on the main thread and stop at the activity's DESTROY event; each
                // emitted map goes to the scene view, and errors are only logged.
                shapeLoadDisposable = DiyLoadDataModel.loadColorShapeBitmaps(actualPaths, width, datum.shapeType)
                    .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this) as LifecycleTransformer<HashMap<Int, Bitmap>>)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { bitmap ->
                        glSceneView?.setDiyColorShapeBitmap(bitmap)
                    }
                    .subscribe({}, { e -> AndroidLogger.log("loadColorShapeBitmaps failed: $e") })
            }
        } else {
            // Colour mode passes the datum straight to the view with no background load or
            // cancellation.
            glSceneView?.refreshColorShape(datum)
        }
    }

    override fun applySelectedShape(shape: PatternConfig) {
        if(isDiyMode) {
            val viewHelper = mCache?.get(DIY_VIEW_HELPER)
            if (viewHelper is DiyViewHelper) {
                // This is written before the save is queued, so getSelectedShapeId reflects the
                // new shape at once; the save itself runs on the database manager's executor.
                viewHelper.dataHelper.stepCount = shape.shapeType
                DataBaseManager.getInstance().executors.execute(DatumSaveRunnable(3, shape, this))
            }
        } else {
            val viewHelper = mCache?.get(COLOR_VIEW_HELPER)
            if (viewHelper is ColorCanvasController) {
                // Colour mode only swaps the listener object; nothing is persisted here.
                viewHelper.colorData.currentListener = shape
            }
        }
    }

    @Composable
    fun ColorVideoLayout(status: ColorShareUiStatus) {
        AndroidView(
            factory = { ctx ->
                val view = ShareGlSceneView(ctx, null)
                if (glSceneView == null) {
                    glSceneView = view
                    val viewHelper = mCache?.get(COLOR_VIEW_HELPER)
                    if (viewHelper is ColorCanvasController) {
                        // controller 数据 and 布局参数: the picture square sits offset (a
                        // fraction of the height) down and is ratio of the width wide; the
                        // overlay bitmaps follow the pattern's selected shape.
                        view.setColorViewData(
                            viewHelper,
                            status.offset * status.screenHeight,
                            (status.ratio * status.screenWidth).toInt(),
                            0,
                            status.screenWidth.toInt()
                        )
                        // Continuous rendering starts only after the data is set, and only when
                        // the controller was found.
                        view.enableContinuousRender()
                    }
                }
                view
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        )
    }

    @Composable
    fun DiyVideoLayout(status: ColorShareUiStatus) {
        AndroidView(
            factory = { ctx ->
                val view = ShareGlSceneView(ctx, null)
                if (glSceneView == null) {
                    glSceneView = view
                    val viewHelper = mCache?.get(DIY_VIEW_HELPER)
                    if (viewHelper is DiyViewHelper) {
                        // The scene data is set only once the helper's bitmaps have loaded on the
                        // main thread; until then the view has no diy data, and a failed load is
                        // only logged.
                        DiyLoadDataModel.loadFromHelper(viewHelper)
                            .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this) as LifecycleTransformer<HashMap<Int, Bitmap>>)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { bitmap ->
                                // 数据布局 and 布局参数: content width is mWidth cells times one
                                // pixel's width, fitted into the same square as colour mode.
                                view.setDiyData(
                                    viewHelper,
                                    bitmap,
                                    status.offset * status.screenHeight,
                                    (status.ratio * status.screenWidth).toInt(),
                                    status.screenWidth.toInt()
                                )
                                view.enableContinuousRender()
                            }
                            .subscribe({}, { e -> AndroidLogger.log("loadFromHelper failed: $e") })
                    }
                }
                view
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        )
    }
}
