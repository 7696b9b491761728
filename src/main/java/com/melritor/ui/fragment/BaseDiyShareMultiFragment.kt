/*
 * Base for share pages that each host a GL scene view with a static ImageView over it. Subclasses
 * supply the views, page index and scene hooks. The base snapshots the GL view into a bitmap,
 * copies its size and transform onto the image view, and swaps visibility so the still image
 * replaces the live scene. GL bitmaps are released when the view is destroyed, and the current-tab
 * check compares the page index with the host activity's ViewPager.
 */
package com.melritor.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.melritor.ui.gl.ShareGlSceneView
import com.melritor.ui.kt_activity.DiyShareActivity
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.FragmentActivityListener
import kotlin.math.max

abstract class BaseDiyShareMultiFragment<P : FragmentActivityListener, T : ViewBinding> : BaseVbFragment<P, T>() {

    abstract fun getViewHelper(): DiyViewHelper
    abstract fun getPageIndex(): Int
    abstract fun getGlSceneView(): ShareGlSceneView?
    abstract fun getStaticImageView(): ImageView?

    abstract fun loadBitmaps(bitmaps: HashMap<Int, Bitmap>?)
    abstract fun prepareScene()
    abstract fun startAnimation()
    abstract fun refreshScene()
    abstract fun releaseResources()
    abstract fun setSelected(selected: Boolean)
    abstract fun setPlaying(playing: Boolean)
    abstract fun setSceneVisible(visible: Boolean)

    /**
     * showStaticImage removes pending posts of this runnable from the static image view. A reset
     * posted on that view is therefore cancelled once the static image is shown.
     */
    val resetRunnable = Runnable {
        setSceneVisible(true)
    }

    fun captureSceneToImage() {
        val glView = getGlSceneView() ?: return
        // max(1, …) keeps an unmeasured view from producing a zero dimension, which createBitmap
        // rejects; the smallest capture is 1x1.
        val w = max(1, glView.width)
        val h = max(1, glView.height)

        if (w > 0 && h > 0) {
            try {
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val result = glView.getBitmap(bitmap)
                // Copies the transform right after capture, so the image lines up with the GL view
                // it replaces.
                copyViewTransform()
                
                // 将截图设置给静态图
                getStaticImageView()?.setImageBitmap(result)
            } catch (e: Exception) {
                // On any failure the exception is printed and the static image keeps its previous
                // bitmap.
                e.printStackTrace()
            }
        }
    }

    fun copyViewTransform() {
        val glView = getGlSceneView() ?: return
        val imgView = getStaticImageView() ?: return

        // Fresh LayoutParams are made only when the image view has none. Either way the size is
        // then overwritten with the GL view's current width and height.
        val lp = imgView.layoutParams ?: ViewGroup.LayoutParams(glView.width, glView.height)
        lp.width = glView.width
        lp.height = glView.height
        imgView.layoutParams = lp
        
        imgView.pivotX = glView.pivotX
        imgView.pivotY = glView.pivotY
        imgView.translationX = glView.translationX
        imgView.translationY = glView.translationY
        imgView.scaleX = glView.scaleX
        imgView.scaleY = glView.scaleY
        
        // Needed so the new width and height are laid out; pivot, translation and scale apply
        // without it.
        imgView.requestLayout()
    }

    fun showStaticImage() {
        // Aligns the image first, so the GL view is hidden only when the overlay already matches
        // it. INVISIBLE keeps the GL view's layout space.
        copyViewTransform()
        
        // 取消可能的重置任务
        getStaticImageView()?.removeCallbacks(resetRunnable)

        // 显示静态图，隐藏 GL 视图
        getStaticImageView()?.visibility = View.VISIBLE
        getGlSceneView()?.visibility = View.INVISIBLE
    }

    fun getShareActivity(): DiyShareActivity {
        // Precondition: the host must be a DiyShareActivity, or the cast throws
        // ClassCastException.
        return activity as DiyShareActivity
    }

    fun isCurrentTab(): Boolean {
        // With no binding or pager, the current item is taken as 0, so page 0 then counts as
        // current.
        return (getShareActivity().binding?.shareViewPager?.currentItem
            ?: 0) == getPageIndex()
    }

    /**
     * Final, so no subclass can skip releaseBitmaps. GL bitmaps are freed before the base class
     * tears down the view.
     */
    final override fun onDestroyView() {
        getGlSceneView()?.releaseBitmaps()
        super.onDestroyView()
    }
}
