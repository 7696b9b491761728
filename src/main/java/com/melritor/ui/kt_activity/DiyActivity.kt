/*
 * Hosts the free-drawing canvas screen. initData only hides the navigation bar; the screen is
 * wired up once onHelperChanged receives a DiyViewHelper, and the activity finishes if that fails.
 * That callback attaches the helper to child views, the GL scene and the finger-bomb view, and
 * loads a banner for users who are not ad-free. It also hooks up the tool buttons, the color list,
 * the picker, and the head bar's back, finish, undo and redo. The active tool lives in
 * diyTouchView.mTool and the chosen color in colorAdapter.initialColor, which refreshSelectedColor
 * pushes to the views. Back and share-home exits end in exitCanvas.
 */
package com.melritor.ui.kt_activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.ui.decoration.GridDividerItemDecoration
import com.no.color.cn.R
import com.melritor.adapter.DiySelectColorAdapter
import com.melritor.bean.DiyColorBean
import com.melritor.ui.view.ColorBarView
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityDiyLayoutBinding
import com.melritor.databinding.DiyHeadLayoutBinding
import com.melritor.log.annotation.LogViewEvent
import com.melritor.mvp.presenter.DiyPresenter
import com.melritor.ui.compose_dialog.ShowColorChangeResetDialog
import com.melritor.ui.gl.DiyGlSceneView
import com.melritor.ui.view.DiyFingerBombView
import com.melritor.ui.viewholder.AdBannerHolder
import com.melritor.utils.Utils
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.hideNavigationBar
import com.gardebex.free_diy.common.DiyDataHelper
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.inter.ToolFunction
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.ActionRunnable
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.BaseView
import com.gardebex.free_diy.view.ColorItemClickListener
import com.melritor.task.TaskManager
import com.gardebex.free_diy.view.DiyAppHelper
import com.gardebex.free_diy.view.DiyPageView
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.MultiActionClickListener
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.Subscribe
import com.gardebex.free_diy.view.ToolSelector
import com.gardebex.free_diy.view.ActionClickListener3
import com.gardebex.free_diy.view.ViewIds
import java.util.ArrayList

class DiyActivity : BaseVbActivity<DiyPresenter, ActivityDiyLayoutBinding>(),
    AchieveView, DiyPageView {
    /**
     * Its initialColor is the current color slot, while data[0] is read as a DiyColorBean to seed
     * the touch view and the color bar.
     */
    var colorAdapter: DiySelectColorAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * When set, confirming the save dialog on back calls taskCanvasCreate for each of its user
     * task's day tasks before exiting.
     */
    var userTaskHolder: TaskManager? = null
    var gridDecoration: GridDividerItemDecoration? = null
    /**
     * Created at most once, in onHelperChanged, and only for users who are not ad-free; onResume
     * resumes it and onDestroy empties its banner view.
     */
    var adBannerHolder: AdBannerHolder? = null
    /**
     * Holds the pen, eraser and bucket buttons (not the eyedropper); onToolClick deselects all of
     * them before selecting one, and onDestroy clears the list.
     */
    val toolViews = ArrayList<ImageView>()

    val isBannerEnabled: Boolean
        get() = true

    override fun initData(savedInstanceState: Bundle?) {
        hideNavigationBar(this)
    }

    override fun onHelperChanged(diyViewHelper: DiyViewHelper, success: Boolean?) {
        // A null or false success finishes the activity, so none of the wiring below runs.
        if (success != true) {
            Logger.info("DiyLog", "diyActivity initData error finish ")
            finish()
            return
        }
        val binding = this.binding ?: return
        Analytics.logEvent("pic_click_category", "canvas")
        if (!PremiumState.isAdFree() && adBannerHolder == null) {
            adBannerHolder = AdBannerHolder(binding.bannerAd, this)
            val bannerId = CommonAdUmManager.instance.adConfig.bannerId
            adBannerHolder?.loadBanner(bannerId, "Adaptive_ColorPage_diy")
        }
        val diyRoot = binding.rootView
        // Each direct child of the root is checked against every case. BaseViews get the helper
        // attached, and the GL scene view and the finger-bomb view also join the helper's
        // listeners. The finger-bomb view is skipped only if the FINGER_BOMB pref is false.
        for (i in 0 until diyRoot.childCount) {
            val child = diyRoot.getChildAt(i)
            if (child is BaseView) {
                child.attachToHelper(diyViewHelper)
            }
            val viewCallbacks = diyViewHelper.listeners
            if (child is DiyGlSceneView) {
                child.viewHelper = diyViewHelper
                viewCallbacks.add(child)
                child.resumeRender()
            }
            if (SharedPrefs.getBoolean(this, "FINGER_BOMB", true) && child is DiyFingerBombView) {
                child.viewHelper = diyViewHelper
                viewCallbacks.add(child)
            }
            // With ENABLE_PREVIEW on (default true), BaseViews one level inside any CardView are
            // attached as well; deeper nesting is not searched.
            if (SharedPrefs.getBoolean(this, "ENABLE_PREVIEW", true) && child is CardView) {
                for (j in 0 until child.childCount) {
                    val previewChild = child.getChildAt(j)
                    if (previewChild is BaseView) {
                        previewChild.attachToHelper(diyViewHelper)
                    }
                }
            }
        }

        val diyBottomLayout = binding.diyBottomLayout
        // Starts on the pen: this hides the pick view, sets the Finger tool and reapplies the slot
        // color before the first list color is set below. toolViews is still empty at this point,
        // so there is nothing to deselect.
        onToolClick(diyBottomLayout.diyPaint)
        colorAdapter?.let { adapter ->
            val selectedColor = (adapter.data[0] as DiyColorBean).color
            // The first list entry becomes the touch view's color, and a long press triggers
            // vibrateIfEnabled.
            binding.diyTouchView.setSelectColor(selectedColor)
            binding.diyTouchView.mFingerLongPressStartFun = {
                Utils.vibrateIfEnabled(this)
            }
        }
        diyBottomLayout.selectorColor.apply {
            this.layoutManager = this@DiyActivity.layoutManager
            this.adapter = colorAdapter
            gridDecoration?.let { addItemDecoration(it) }
        }

        diyBottomLayout.colorPickSubContainer.setOnClickListener { expandColorPick() }
        // The eyedropper goes through onToolClick, which toggles Pick on or off.
        diyBottomLayout.diyPick.setOnClickListener { onToolClick(it) }
        diyBottomLayout.diyReset.setOnClickListener { onResetClick() }

        diyBottomLayout.diyDelete.setOnClickListener { onDeleteClick() }

        // The pen, eraser and bucket are registered here, after the first onToolClick call, and
        // all three share one click handler.
        toolViews.apply {
            add(diyBottomLayout.diyPaint)
            add(diyBottomLayout.diyErase)
            add(diyBottomLayout.diyBucket)
            forEach { it.setOnClickListener { view -> onToolClick(view) } }
        }

        diyBottomLayout.apply {
            colorBar.setColorChange(colorPickView)
            // The wheel and the bar both report through onColorSelected, so a color from either
            // one updates the circle, the adapter slot and the touch view the same way.
            colorPickView.setColorListener { color -> onColorSelected(binding, this@DiyActivity, color) }
            // The eyedropper's colour (DiyViewHelper.onColorChanged) comes through the bar's listener
            colorBar.listener = ColorBarView.OnColorChangeListener { color -> onColorSelected(binding, this@DiyActivity, color) }
        }

        colorAdapter?.setOnItemClickListener(ColorItemClickListener(binding, this))

        val diyHeadLayout = DiyHeadLayoutBinding.bind(diyRoot)
        diyHeadLayout.diyBack.setOnClickListener { onBackPressed() }
        diyHeadLayout.diyFinish.setOnClickListener(CanvasFinishClickListener(this))
        // Undo and redo start disabled. The closing onDataChanged runs only after the listeners
        // and the ToolSelector bindings are in place.
        diyHeadLayout.redo.isEnabled = false
        diyHeadLayout.undo.isEnabled = false

        diyViewHelper.bindings = ToolSelector(diyHeadLayout, binding, this)

        diyHeadLayout.redo.setOnClickListener(MultiActionClickListener(1, this, diyViewHelper))
        diyHeadLayout.undo.setOnClickListener(ActionClickListener3(0, this, diyViewHelper))
        diyViewHelper.onDataChanged()
    }


    override fun onResume() {
        binding?.let {
            val sceneView = it.diyGlSceneView
            val surfaceTexture = sceneView.surfaceTexture
            // Recreate the render surface if it was lost while paused
            if (!sceneView.isReleased && surfaceTexture != null && sceneView.renderThread == null) {
                sceneView.startRenderThread(surfaceTexture, sceneView.width, sceneView.height)
            }
            // Rendering resumes whether or not a new render thread was started above.
            sceneView.resumeRender()
        }
        adBannerHolder?.resume()
        super.onResume()
    }

    override fun onPause() {
        // Only rendering stops here; the scene is released in onDestroy, which lets onResume
        // restart it.
        binding?.diyGlSceneView?.stopRendering()
        super.onPause()
    }

    override fun onDestroy() {
        binding?.let {
            it.diyGlSceneView.release()
            // Nulling bindings drops the helper's reference to the ToolSelector built with this
            // activity's bindings.
            it.diyTouchView.mViewHelper?.bindings = null
            adBannerHolder?.let { holder -> holder.binding.bannerView.removeAllViews() }
        }
        super.onDestroy()
        toolViews.clear()
    }

    /**
     * Handles bus messages by name. share_home_back exits with a save, and
     * canvas_complete_to_un_finish clears isFinished and saves the drawing. Other names, and
     * messages that arrive once the binding is gone, are ignored.
     */
    @Subscribe
    fun onMsgReceiver(msg: NamedValue) {
        if (binding == null) return
        when (msg.name) {
            "share_home_back" -> exitCanvas(true)
            "canvas_complete_to_un_finish" -> presenter?.let { it.isFinished = false; it.saveDrawing(true) }
        }
    }

    override fun onBackPressed() {
        val presenter = presenter
        // With no presenter, no canvas or no recorded steps, it exits with save=true and shows no
        // dialog.
        if (presenter == null || presenter.canvasBean == null || presenter.viewHelper.dataHelper.allSteps.isEmpty()) {
            exitCanvas(true)
            return
        }
        // Cancel (the discard button) exits without saving. Confirm runs taskCanvasCreate on each
        // day task of the user task, if there is one, and then exits with a save.
        val dialog: ConfirmDialogListener = object : ConfirmDialogListener {
            override fun onCancel() {
                Analytics.logEvent("canvas_save", "no")
                exitCanvas(false)
            }

            override fun onConfirm() {
                Analytics.logEvent("canvas_save", "yes")
                userTaskHolder?.let { holder ->
                    val userTask = holder.mUserTask
                    if (userTask != null && ListUtil.isNotEmpty(userTask.mDayTasks)) {
                        for (task in userTask.mDayTasks) {
                            task.taskCanvasCreate(userTask)
                        }
                    }
                }
                exitCanvas(true)
            }
        }
        showDialog(StringResources.canvas_discard, R.string.share_save, StringResources.diy_save_drawn, dialog)
    }

    /**
     * Toggles the picker panel, with the arrow's visibility as the state. A visible arrow means
     * the panel is open: the root slides down by the sub-container's measured height over 600 ms,
     * so a height of 240 px gives translationY 240. Otherwise the arrow is shown and the root
     * slides back to 0. Both branches set root.tag, and their end listeners clear it.
     */
    @LogViewEvent
    fun expandColorPick() {
        val binding = this.binding ?: return
        val bottomLayout = binding.diyBottomLayout
        // A running animation keeps a tag on the bottom layout
        if (bottomLayout.root.tag != null) {
            return
        }
        if (bottomLayout.colorPickArrow.visibility == View.VISIBLE) {
            bottomLayout.root.tag = true
            val height = bottomLayout.colorPickSubContainer.measuredHeight * 1.0f
            val animator = ObjectAnimator.ofFloat(bottomLayout.root, "translationY", height)
            animator.duration = 600L
            animator.addListener(HideColorBarListener(binding))
            animator.start()
        } else {
            val colorBar = bottomLayout.colorBar
            // colorBar.tag marks the bar as seeded, so only the first opening copies the first
            // adapter color into the bar and the circle.
            if (colorBar.tag == null) {
                colorBar.tag = true
                val adapter = colorAdapter!!
                val color = (adapter.data[0] as DiyColorBean).color
                colorBar.setCurrentColor(color)
                bottomLayout.colorPickBg.setCircleColor(color)
            }
            bottomLayout.colorPickArrow.visibility = View.VISIBLE
            bottomLayout.root.tag = true
            val animator = ObjectAnimator.ofFloat(bottomLayout.root, "translationY", 0.0f)
            animator.duration = 600L
            animator.addListener(ResetTagListener(binding))
            animator.start()
        }
    }

    @LogViewEvent
    private fun onDeleteClick() {
        Analytics.logEvent("canvas_click", "clear")
        showDialog(
            StringResources.color_change_reset_no,
            StringResources.color_change_reset_yes,
            StringResources.diy_clear_canvas,
            ClearCanvasListener(this)
        )
    }

    @LogViewEvent
    fun onResetClick() {
        val defaultColors = DiyAppHelper.defaultDiyColors()
        colorAdapter?.let { adapter ->
            try {
                val bean = adapter.initialColor
                bean.color = (defaultColors[bean.index] as DiyColorBean).color
            } catch (e: Exception) {
                Logger.error("DiyLog", "onResetClick error ", e)
            }
            adapter.notifyItemChanged(adapter.initialColor.index)
            refreshSelectedColor()
        }
        Analytics.logEvent("canvas_colorBtnUse", "huanYuan")
    }

    @LogViewEvent
    fun onToolClick(view: View) {
        val binding = this.binding ?: return
        updatePickState(View.GONE, true)
        for (toolView in toolViews) {
            toolView.isSelected = false
        }
        val id = view.id
        if (id == ViewIds.diy_paint) {
            Analytics.logEvent("canvas_click", "pen")
            view.isSelected = true
            changeTool(ToolFunction.Finger)
        } else {
            val diyTouchView = binding.diyTouchView
            if (id == ViewIds.diy_erase) {
                Analytics.logEvent("canvas_click", "erase")
                view.isSelected = true
                diyTouchView.setSelectColor(DiyDataHelper.COLOR_WHITE)
                diyTouchView.setToolFunction(ToolFunction.Eraser)
            } else if (id == ViewIds.diy_bucket) {
                Analytics.logEvent("canvas_click", "bucket")
                view.isSelected = true
                changeTool(ToolFunction.Bucket)
            } else if (id == ViewIds.diy_pick) {
                if (diyTouchView.mTool == ToolFunction.Pick) {
                    binding.diyBottomLayout.diyPaint.isSelected = true
                    changeTool(ToolFunction.Finger)
                } else {
                    Analytics.logEvent("canvas_colorBtnUse", "xise")
                    diyTouchView.setToolFunction(ToolFunction.Pick)
                    updatePickState(View.VISIBLE, false)
                }
            }
        }
    }

    /**
     * Sets the tool and then reapplies the slot color, because the eraser may have left
     * COLOR_WHITE on the touch view.
     */
    private fun changeTool(function: ToolFunction) {
        binding?.let {
            it.diyTouchView.setToolFunction(function)
            refreshSelectedColor()
        }
    }

    /**
     * unselectPick is inverted into diyPick's selected state, so true deselects the eyedropper.
     */
    fun updatePickState(visibility: Int, unselectPick: Boolean) {
        binding?.let {
            it.diyPickView.visibility = visibility
            it.diyBottomLayout.diyPick.isSelected = !unselectPick
        }
    }

    // Leaves eraser or picker for the pen, otherwise applies the selected color
    fun applySelectedColor(binding: ActivityDiyLayoutBinding) {
        val diyTouchView = binding.diyTouchView
        if (diyTouchView.mTool != ToolFunction.Eraser && diyTouchView.mTool != ToolFunction.Pick) {
            refreshSelectedColor()
        } else {
            // Choosing the pen through onToolClick also reapplies the color, by way of changeTool.
            onToolClick(binding.diyBottomLayout.diyPaint)
        }
    }

    // cancelRes labels the cancel button, confirmRes the confirm button, messageRes the body text
    private fun showDialog(cancelRes: Int, confirmRes: Int, messageRes: Int, listener: ConfirmDialogListener?) {
        // The listener is optional; with null, neither button runs anything here.
        ShowColorChangeResetDialog(
            cancelRes,
            confirmRes,
            messageRes,
            { listener?.onCancel() },
            { listener?.onConfirm() }
        )
    }

    /**
     * Stores the color in the adapter's current slot and redraws that item with the "notify"
     * payload. It sets the color on the touch view and, if the eraser was active, switches to the
     * pen so the new color is used.
     */
    private fun onColorSelected(binding: ActivityDiyLayoutBinding, activity: DiyActivity, color: Int) {
        val bottomLayout = binding.diyBottomLayout
        bottomLayout.colorPickBg.setCircleColor(color)
        activity.colorAdapter?.let {
            it.initialColor.setColor(color)
            it.notifyItemChanged(it.initialColor.index, "notify")
        }
        binding.diyTouchView.apply {
            setSelectColor(color)
            if (mTool == ToolFunction.Eraser) {
                onToolClick(bottomLayout.diyPaint as View)
            }
        }
    }

    /**
     * Pushes the current slot color to the touch view, the color bar and the picker circle. It
     * does nothing without an adapter or a slot, and only the views are skipped when the binding
     * is gone.
     */
    fun refreshSelectedColor() {
        colorAdapter?.let { adapter ->
            val bean = adapter.initialColor ?: return@let
            val color = bean.color

            binding?.apply {
                diyTouchView.setSelectColor(color)
                diyBottomLayout.apply {
                    colorBar.setCurrentColor(color)
                    colorPickBg.setCircleColor(color)
                }
            }
        }
    }

    /**
     * Sets isExiting, then either calls saveDrawing(true) or queues an ActionRunnable on the
     * database executor. finish() runs in every case, including when there is no presenter.
     */
    fun exitCanvas(save: Boolean) {
        presenter?.let {
            it.isExiting = true
            if (save) {
                it.saveDrawing(true)
            } else {
                DataBaseManager.getInstance().executors.execute(ActionRunnable(it, 1))
            }
        }
        finish()
    }

    /**
     * showDialog wires onCancel to the dialog's cancel button and onConfirm to its confirm button.
     */
    interface ConfirmDialogListener {
        fun onCancel()
        fun onConfirm()
    }

    companion object {
        // Read (and left unused) by the Java CanvasFinishClickListener.
        const val defaultValue = 0
    }
}
