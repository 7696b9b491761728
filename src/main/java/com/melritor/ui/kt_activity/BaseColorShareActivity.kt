/*
 * Base activity for color-share screens, holding one ShareLoadingDialog that initData builds and
 * onDestroy tears down. Each video action starts video preparation if the presenter's video file
 * is missing, resets the dialog to 0, installs its own finish listener and calls
 * showProgressDialog. Progress then comes back through onSelectPosition, which dismisses the
 * dialog at 100. Because each step goes through progressDialog?., the click handlers do nothing
 * until initData has run and nothing after onDestroy. Watermark removal goes through applyStatus,
 * which opens a reward-ad dialog whose AdWatchListener updates the status.
 */
package com.melritor.ui.kt_activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.dao.data.CommonDataBase
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.lock_new.CnWaterMarkWatchConfigure
import com.melritor.lock_new.LockRewardHelperKt
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.mvp.presenter.BaseSharePresenter
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.hideNavigationBar
import com.gardebex.free_diy.common.DiyViewHelper
import com.melritor.badges.AchieveBadgeManager
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.Analytics.Companion.extractFileName
import com.gardebex.free_diy.view.Analytics.Companion.extractParentDir
import com.gardebex.free_diy.view.ColorShareView
import com.melritor.task.TaskManager
import com.gardebex.free_diy.view.DialogButtonClickListener
import com.gardebex.free_diy.view.DiyViewCallbacks
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.Marker3
import com.gardebex.free_diy.view.ProgressTextUpdater
import com.gardebex.free_diy.view.SetCancelTextRunnable
import com.gardebex.free_diy.view.ShareFinishListener
import com.gardebex.free_diy.view.ShareLoadingDialog
import com.gardebex.free_diy.view.ShareLoadingDismissListener
import com.gardebex.free_diy.view.ShowSaveSuccessRunnable
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.OperationCancelListener
import com.gardebex.free_diy.view.CallbackAdapter
import com.gardebex.free_diy.view.VideoGenerateFinishListener
import java.io.File
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

abstract class BaseColorShareActivity<P : BaseSharePresenter<out Marker3>, V : ViewBinding> : BaseVbActivity<P, V>(),
    DiyViewCallbacks, AchieveView, ColorShareView {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * None of these three is assigned in this class; each use goes through ?., so while one is
     * null its step is skipped.
     */
    var saveProgressDialog: TaskManager? = null
    var pictureList: AchieveBadgeManager? = null
    var lockFunctionManager: LockFunctionManager? = null

    
    /**
     * Created on first access without synchronization, so it should only be touched from one
     * thread.
     */
    val colorShareAnimationStatus by lazy(LazyThreadSafetyMode.NONE) { ColorShareAnimationStatus() }

    /**
     * Returned as-is by isShareReady.
     */
    var shareEnabled = true

    
    @LogBeforeEvent
    open fun doMoreVideoClick() {
        Analytics.trackCompleteMoreDialogEvent("analytics_sh30")
        Analytics.trackCompleteSaveEvent("analytics_sh48")
        // Copies the property into a local so the listener below gets one fixed presenter
        // reference.
        val presenter = presenter
        presenter?.run {
            if (!videoFile.exists()) {
                prepareVideo()
                progressDialog?.progressBar?.progress = 0
                progressDialog?.messageView?.text = "0 %"
            }
            progressDialog?.listener = ShareFinishListener(presenter, this@BaseColorShareActivity)
            prepareShare()
            showProgressDialog()
        }
    }

    
    @LogBeforeEvent
    open fun doSaveVideoClick() {
        val presenter = presenter
        presenter?.run {
            Analytics.trackCompleteSaveEvent("analytics_sh45")
            if (!videoFile.exists()) {
                prepareVideo()
                progressDialog?.progressBar?.progress = 0
                progressDialog?.messageView?.text = "0 %"
            }
            progressDialog?.listener = CallbackAdapter(this, this@BaseColorShareActivity)
            showProgressDialog()
        }
    }

    
    @LogBeforeEvent
    open fun doVideoGenerate(method: (String) -> Unit) {
        val presenter = presenter
        presenter?.run {
            if (!videoFile.exists()) {
                prepareVideo()
                 progressDialog?.progressBar?.progress = 0
                progressDialog?.messageView?.text = "0 %"
            }
            progressDialog?.listener = VideoGenerateFinishListener(this@BaseColorShareActivity, method, presenter)
            showProgressDialog()
        }
    }

    final override fun onSaveFile(file: File) {
        sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.absolutePath)))
    }
    /**
     * Position is used as a percentage against the bar's max of 100 set in initData. For example,
     * 40 sets the bar to 40, posts text updates to the UI thread and makes the dialog
     * non-cancelable, while 100 or more dismisses it.
     */
    final override fun onSelectPosition(position: Int) {
        progressDialog?.apply {
            progressBar.progress = position
            activity?.let {
                it.runOnUiThread(ProgressTextUpdater(this, position))
            }
            if (progressBar.progress >= 100) {
                dismiss()
            } else {
                val text = resources.getString(StringResources.cancel)
                activity?.let {
                    it.runOnUiThread(SetCancelTextRunnable(this, text))
                }
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
    }
    open fun exitActivity() {
        // For paths containing "town", a color_change_back event is posted before finishing.
        presenter?.originalPath?.let {
            if (it.contains("town")) {
                MiscUtils.postEvent("color_change_back", null, EventBusManager.getInstance())
            }
        }
        finish()
        // Zero resources disable the exit animation.
        overridePendingTransition(0, 0)
    }
    override fun hideProgress() {
        // Closing the progress here means leaving the screen.
        exitActivity()
    }

    var progressDialog: ShareLoadingDialog? = null


    fun showProgressDialog() {
        // Below 100, the dialog is sized to two thirds of the screen width and shown; on a 1080 px
        // wide screen that is 720 px. At 100 or more, the dialog is not shown and its listener, if
        // set, runs onFinish directly.
        progressDialog?.apply {
            if (progressBar.progress < 100) {
                // Assumes the dialog already has a window; a null window throws here.
                val window = window!!
                val layoutParams = window.attributes
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels
                layoutParams.width = screenWidth * 2 / 3
                window.setGravity(Gravity.CENTER)
                window.attributes = layoutParams
                window.decorView.setBackgroundResource(R.drawable.shape_progress_dialog)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
            } else {
                listener?.onFinish()
            }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Builds the progress dialog once per activity and wires its views and listeners; every
        // later dialog call depends on this.
        hideNavigationBar()
        progressDialog = ShareLoadingDialog(this, 0)
        progressDialog?.activity = this
        // The title feature must be requested before setContentView below, or Android rejects the
        // request.
        progressDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val rootView =
            LayoutInflater.from(progressDialog?.context).inflate(R.layout.dialog_color_anim_progress, null)
        progressDialog?.setContentView(rootView)
        progressDialog?.run {
            button = rootView.findViewById(R.id.cancel)
            // A max of 100 matches the 100 threshold checked in onSelectPosition and
            // showProgressDialog.
            progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar)?.apply {
                max = 100
            }
            messageView = rootView.findViewById(R.id.tv_progress)
            setCanceledOnTouchOutside(false)
            button.setOnClickListener(DialogButtonClickListener(this, 6))
            // The helper and the dismiss listener both hold this activity; onDestroy clears helper
            // and listener again.
            helper = OperationCancelListener(this@BaseColorShareActivity)
            setOnDismissListener(ShareLoadingDismissListener(this@BaseColorShareActivity, 0))
        }
    }

    
    fun prepareShare() {
        // Logs pic_share with the parent directory and file name of originalPath joined by "_".
        // Jigsaw paths also log the art id converted from that path.
        presenter?.let {
            Analytics.logEvent("pic_share", it.originalPath.extractParentDir() + "_" +it.originalPath.extractFileName())
            if (it.originalPath.contains("jigsaw")) {
                val artId = ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(it.originalPath)
                Analytics.trackJigsawPicEvent("analytics_ji37", artId)
            }
        }
        // Each counter is updated only when its manager has been set.
        pictureList?.shareProcessor(1)
        saveProgressDialog?.taskShare()
    }

    
    /**
     * No-op default that subclasses may override.
     */
    override fun onLoadBitmaps(customView: DiyViewHelper, needMarkers: Boolean, bitmapMap: java.util.HashMap<Int, Bitmap>) {
    }
    /**
     * Default is no bitmaps; subclasses may override.
     */
    override fun getBitmaps(): HashMap<Int, Bitmap>? {return null}


    override fun onBitmapsUpdated(bitmapMap: HashMap<Int, Bitmap>) {
    }
    final override fun onReset() {
        // Triggers the same completion listener as a finished video, if one is set.
        progressDialog?.listener?.onFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing helper and listener drops their references to this activity; the null field
        // turns later dialog calls into no-ops.
        progressDialog?.dismiss()
        progressDialog?.helper = null
        progressDialog?.listener = null
        progressDialog = null
    }

    final override fun isShareReady(): Boolean {
        // Reports shareEnabled, which is true unless changed elsewhere.
        return shareEnabled
    }

    fun showSaveToast() {
        // A Toast needs the main looper, so off-main callers have ShowSaveSuccessRunnable posted
        // to the main thread instead.
        if (CommonDataBase.isMainThread()) {
            saveProgressDialog?.taskSave()
            Toast.makeText(this, getString(R.string.save_success), Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post(ShowSaveSuccessRunnable(this, 0))
        }
    }

    final override fun applyStatus(item: ColorShareUiStatus) {
        // Only runs when lockFunctionManager is set; a fully watched ad then reaches
        // AdWatchListener for this status.
        lockFunctionManager?.run {
            LockRewardHelperKt.showOtherRewardDialog(this, CnWaterMarkWatchConfigure(true), AdWatchListener(item,this@BaseColorShareActivity))
        }
    }
}
