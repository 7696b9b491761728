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
import com.melritor.ui.gl.ShareGlSceneView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.DatumSaveRunnable
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.Logger2
import com.gardebex.free_diy.view.PatternConfig
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Share/filter screen with two modes: DIY mode reads state from a DiyViewHelper, otherwise from a
 * ColorCanvasController, both looked up in stateMap.
 */
class FilterActivity : BaseFilterActivity() {

    /**
     * Keys under which the view helper for each mode is stored in stateMap.
     */
    companion object {
        private const val DIY_VIEW_HELPER = "diy_view_helper"
        private const val COLOR_VIEW_HELPER = "color_view_helper"
    }

    private var name: String? = null
    private var isDiyMode = false
    private var hasLoaded = false
    private var diyLoadDataModel: DiyLoadDataModel? = null
    private var glSceneView: ShareGlSceneView? = null

    @Composable
    override fun DrawContent(uiStatus: ColorShareUiStatus?) {
        val status = uiStatus ?: return
        if (isDiyMode) {
            DiyVideoLayout(status)
        } else {
            ColorVideoLayout(status)
        }
    }

    /**
     * In DIY mode the selection is tracked as the helper's stepCount, not a shape id; -1 means the
     * expected helper is absent.
     */
    override fun getSelectedShapeId(): Int {
        return if (isDiyMode) {
            val viewHelper = stateMap?.get(DIY_VIEW_HELPER)
            if (viewHelper is DiyViewHelper) {
                viewHelper.dataHelper.stepCount
            } else -1
        } else {
            val viewHelper = stateMap?.get(COLOR_VIEW_HELPER)
            if (viewHelper is ColorCanvasController) {
                viewHelper.pattern.selectedShape.shapeId
            } else -1
        }
    }

    /**
     * An empty string stands in when no name was set, since the override cannot return null.
     */
    override fun getImagePath() = name ?: ""

    /**
     * DIY mode rebuilds the shape bitmap off the main thread and hands it to the GL view on the
     * main thread; colour mode lets the view refresh from the datum directly.
     */
    override fun onShapeSelect(datum: PatternConfig) {
        if (isDiyMode) {
            val viewHelper = stateMap?.get(DIY_VIEW_HELPER)
            if (viewHelper is DiyViewHelper) {
                Logger2.log("onShapeSelect currentSelect = $datum")
                val actualPaths = viewHelper.dataHelper.allSteps
                val width = viewHelper.dataHelper.onePixelWidth
                // Loading is skipped when diyLoadDataModel is null, even though the static loader
                // does not use the instance.
                diyLoadDataModel?.let {
                    DiyLoadDataModel.loadColorShapeBitmaps(actualPaths, width, datum.shapeId)
                        .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { bitmap ->
                            glSceneView?.setDiyColorShapeBitmap(bitmap)
                        }
                        .subscribe()
                }
            }
        } else {
            glSceneView?.refreshColorShape(datum)
        }
    }

    /**
     * DIY mode stores the choice in stepCount (matching getSelectedShapeId) and persists it on the
     * database executor; colour mode only updates the pattern in memory.
     */
    override fun applySelectedShape(shape: PatternConfig) {
        if(isDiyMode) {
            val viewHelper = stateMap?.get(DIY_VIEW_HELPER)
            if (viewHelper is DiyViewHelper) {
                viewHelper.dataHelper.stepCount = shape.shapeId
                DataBaseManager.getInstance().executors.execute(DatumSaveRunnable(3, shape, this))
            }
        } else {
            val viewHelper = stateMap?.get(COLOR_VIEW_HELPER)
            if (viewHelper is ColorCanvasController) {
                viewHelper.pattern.selectedShape = shape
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
                    val viewHelper = stateMap?.get(COLOR_VIEW_HELPER)
                    if (viewHelper is ColorCanvasController) {
                        val density = status.scale
                        val pattern = viewHelper.pattern
                        // controller 数据
                        view.stepCount = pattern.colorEntries.size
                        view.dataName = pattern.dataName
                        // 布局参数
                        val widthPx = status.areaWidth * status.areaHeight
                        val heightPx = status.areaHeight * 1f
                        // Padding is scaled by status.scale to reach pixels, while the area values
                        // are used as given.
                        val padding = status.padding * density
                        view.applyLayoutBounds(
                            view.computeLayoutBounds(
                                areaWidth = widthPx,
                                areaHeight = heightPx,
                                padding = padding,
                                width = pattern.width,
                                height = pattern.height
                            )
                        )

                        // Overlay bitmaps depend on view.scale, so they must be built after
                        // applyLayoutBounds has set it.
                        view.colorShapeBitmaps = pattern.buildOverlayMap(view.scale, pattern.selectedShape)
                        view.colorViewHelper = viewHelper

                        // 应用所有参数
                        view.applyLayout()
                        view.syncRendererParams()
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
                    val viewHelper = stateMap?.get(DIY_VIEW_HELPER)
                    if (viewHelper is DiyViewHelper && diyLoadDataModel != null) {
                        // View setup waits for the colour bitmaps; the subscription ends at
                        // DESTROY, so a late result cannot touch a destroyed view.
                        DiyLoadDataModel.loadColorBitmaps(viewHelper)
                            .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { bitmap ->
                                val density = status.scale
                                // 数据布局
                                view.diyMode        = true
                                view.diyViewHelper  = viewHelper
                                view.diyColorBitmaps = bitmap
                                // 布局参数
                                val dataHelper = viewHelper.dataHelper
                                val widthPx = status.areaWidth * status.areaHeight
                                val heightPx = status.areaHeight * 1f
                                val padding = status.padding * density
                                // Content width is mWidth cells times one pixel's width, e.g. 32
                                // cells at 10 px give 320.
                                val pixelWidth = dataHelper.mWidth * dataHelper.onePixelWidth
                                view.applyLayoutBounds(
                                    view.computeLayoutBounds(
                                        areaWidth = widthPx,
                                        areaHeight = heightPx,
                                        padding = padding,
                                        width = pixelWidth,
                                        height = dataHelper.mWidth
                                    )
                                )
                                view.diyWidth        = dataHelper.mWidth
                                view.diyHeight       = dataHelper.mHeight
                                // 应用所有参数
                                view.applyLayout()
                                view.syncRendererParams()
                                view.enableContinuousRender()
                            }
                            .subscribe()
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
