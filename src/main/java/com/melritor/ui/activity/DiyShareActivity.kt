/*
 * Builds the share screen for a finished DIY artwork. It lays out a framed preview over a
 * full-screen background, and can add the logged-in user's avatar and name. It places a sun
 * animation and a play button relative to the preview's frame, and wires the share, home and back
 * actions. The layout is built once, when applyDiyHelper is called with init true. Bitmaps for
 * sharing are read from and written to the preview's mColorShapeBitmap. A sticky
 * "share_shape_change" message reloads the shape data through the presenter's model.
 */
package com.melritor.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.no.color.cn.R
import com.melritor.common.AnalyticsManager
import com.melritor.databinding.ActivityDiyShareLayoutBinding
import com.melritor.mvp.model.DiyLoadDataModel
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.DiyPresenterAutoBundle
import com.melritor.mvp.presenter.DiySharePresenter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.AnalyticsEvents
import com.gardebex.free_diy.view.CommonUtils
import com.gardebex.free_diy.view.DiyShareAction
import com.gardebex.free_diy.view.ObjectCache
import com.gardebex.free_diy.view.ShapeDataConsumer
import com.gardebex.free_diy.view.ShapeDataIoConsumer
import com.gardebex.free_diy.view.Sticky
import com.gardebex.free_diy.view.VideoPlayClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class DiyShareActivity : BaseColorShareActivity<DiySharePresenter, ActivityDiyShareLayoutBinding>() {
    var dataMap: ObjectCache<String, Any>? = null
    /**
     * Shares whatever bitmaps the preview holds right now, or null when there is no binding.
     */
    override fun getShareParams(): HashMap<Int, Bitmap>? {
        return binding?.videoView?.mColorShapeBitmap
    }

    override fun applyDiyHelper(
        helper: DiyViewHelper?,
        init: Boolean,
        bitmapList: java.util.HashMap<Int, Bitmap>
    ) {
        // The layout is built only on the first call; when init is false, or binding or presenter
        // is null, this does nothing.
        if (!init || binding == null || presenter == null) return
        binding?.home?.setOnClickListener(this::home)
        binding?.back?.setOnClickListener(this::back)
        var showHead = false
        var bgResId = R.drawable.color_shape_video_img_bg
        val userProfile = BaseLoginPresenter.getUserProfile()
        // The name row needs both a profile and AnalyticsManager's permission; it changes the
        // frame background and makes the frame taller.
        if (userProfile != null && AnalyticsManager.isShowUserName(this)) {
            bgResId = R.drawable.color_shape_video_username_img_bg
            binding?.colorSun?.setAnimation("color_filter_sun_sign.json")
            binding?.nameLayout?.visibility = View.VISIBLE
            CommonUtils.glideWith(this).asBitmap()
                .load(HeadEditActivity.getHeadImage())
                .circleCrop()
                .placeholder(R.drawable.my_artwork_default_head)
                .error(R.drawable.my_artwork_default_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding?.headImage!!)
            binding?.userName?.text = BaseLoginActivity.getDisplayName(userProfile)
            showHead = true
        }

        //load bg bitmap
        binding?.videoBg?.apply {
            initSize(AnalyticsManager.isTablet(this@DiyShareActivity))
            if (showHead) {
                // The frame becomes 10% taller than it is wide, so a width of 600 gives a height
                // of 660; the preview view repeats this below so both frames match.
                frameHeight = (frameWidth * 1.1f).toInt()
            }
            val tempBitmap = BitmapFactory.decodeResource(this.resources, R.drawable.color_shape_video_bg)
            // The background is scaled to the whole screen and the frame image to the frame size,
            // which may have just grown.
            backgroundBitmap = scaleBitmap(tempBitmap, mScreenWidth, mScreenHeight)
            val tempBitmap2 = BitmapFactory.decodeResource(this.resources, bgResId)
            frameBitmap = scaleBitmap(tempBitmap2, frameWidth, frameHeight)
        }

        //load image bitmap
        binding?.let { viewBinding->
            viewBinding.videoView.setupData(helper, this@DiyShareActivity,
                bitmapList,
                AnalyticsManager.isTablet(this@DiyShareActivity))
            if (showHead) {
                // taller frame shifted down, with the name row placed over its top
                viewBinding.videoView.frameHeight = (viewBinding.videoView.frameWidth * 1.1f).toInt()
                val density = viewBinding.videoView.context.resources.displayMetrics.density
                // Moves the preview down by 35dp, rounded to pixels; at density 3 that is
                // (int)(105 + 0.5) = 105 px.
                viewBinding.videoView.transY = viewBinding.videoView.transY + (35 * density + 0.5f).toInt()
                (viewBinding.nameLayout.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
                    lp.marginStart = (viewBinding.videoView.frameWidth / 2f -
                            viewBinding.videoView.frameWidth * 241f / 360f / 2).toInt()
                    // Puts the name row 43dp below the preview's top margin, inside the space
                    // freed by the shift above.
                    lp.topMargin = viewBinding.videoView.mTopMargin.toInt() + (43 * density + 0.5f).toInt()
                    viewBinding.nameLayout.layoutParams = lp
                }
            }
            viewBinding.colorSun.let { view ->
                view.layoutParams.let {
                    (it as ConstraintLayout.LayoutParams).let { lp ->
                        lp.width = (viewBinding.videoView.frameWidth * 0.9f).toInt()
                        lp.height = (viewBinding.videoView.frameHeight * 0.9f).toInt()
                        lp.marginStart =
                            (viewBinding.videoView.mScreenWidth - lp.width) / 2
                        lp.topMargin = (viewBinding.videoView.frameHeight - lp.height) / 2 + viewBinding.videoView.mTopMargin.toInt()
                        view.layoutParams = lp
                        viewBinding.videoView.colorSunView = viewBinding.colorSun
                    }
                }
            }


            viewBinding.playVideo.layoutParams.let {
                (it as ConstraintLayout.LayoutParams).let { lp ->
                    lp.marginStart = viewBinding.videoView.transX.toInt()
                    // Puts the button's bottom edge at transY + frameWidth × mContainerPercent and
                    // its left edge at transX, so it uses the shifted transY.
                    lp.topMargin = (viewBinding.videoView.transY +
                            viewBinding.videoView.frameWidth *
                            viewBinding.videoView.mContainerPercent -
                            lp.height).toInt()
                    viewBinding.playVideo.setOnClickListener(VideoPlayClickListener(viewBinding.videoView))
                    viewBinding.playVideo.layoutParams = lp
                    viewBinding.videoView.playVideoView = viewBinding.playVideo
                }
            }
            viewBinding.videoView.mBgColor = Color.parseColor("#EDF8FF")
            // Runs after frameHeight and transY were changed above, so it works from the final
            // values.
            viewBinding.videoView.prepareFrame()
            bindShareButton(viewBinding.shareLayout, DiyShareAction(this, helper))
            initViews(viewBinding.bottomContainer)
        }
    }

    override fun back(v: View?) {
        presenter?.let {
            // If the presenter asks to return to DIY, the DIY screen opens with the same item and
            // this screen closes 800 ms later, on the main thread; the timer is dropped if this
            // activity is destroyed first. With no presenter, back does nothing.
            if (!it.returnToDiy) {
                super.back(v)
            } else {
                DiyPresenterAutoBundle().let { bundle ->
                    bundle.diyItem = it.diyItem
                    bundle.startActivity(this)
                    Observable.timer(800, TimeUnit.MILLISECONDS)
                        .compose(CommonUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            super.back(v)
                        }
                        .subscribe()
                }
            }
        }
    }

    override fun onShareStart() {
        // Share and save log the same event, told apart only by the second argument.
        AnalyticsEvents.logEvent("canvas_saveShare", "share")
    }

    override fun onShareDone() {
        AnalyticsEvents.logEvent("canvas_saveShare", "save")
    }

    override fun usesFullScreen(): Boolean {
        return true
    }

    @Sticky
    fun onMsg(str: String?) {
        // Acts only on this message and needs both model and rootView; it resets the presenter,
        // then loads the data for its shapeKey.
        if ("share_shape_change" == str) {
            presenter?.let {
                if (it.model == null || it.rootView == null) return@let
                it.prepareReload()
                (it.model as DiyLoadDataModel).loadDiyData(it.shapeKey)
                    .compose(CommonUtils.bindUntilEvent(it.rootView, ActivityEvent.DESTROY))
                    .doOnNext(ShapeDataConsumer(it))
                    .observeOn(Schedulers.io())
                    .doOnNext(ShapeDataIoConsumer(it))
                    .subscribe()
            }
        }
    }

    override fun bindParams(params: HashMap<Int, Bitmap>) {
        binding?.let {
            // Clears the preview before it takes the new bitmaps; with no binding the params are
            // dropped.
            it.videoView.reset()
            it.videoView.mColorShapeBitmap = params
        }
    }
}
