package com.melritor.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.LongPressListener
import com.gardebex.free_diy.view.ScaleTouchListener
import com.gardebex.free_diy.view.ViewIds
import kotlin.jvm.internal.Ref

/**
 * Sets up the long-press like/rate/hide menu on list items and removes items from a quick adapter
 * by path. bindHolder and bindLongPress sync the like badge with the database's like list. They
 * attach a TouchPositionListener to the image and a LongPressListener to the root, both sharing
 * one path holder. isTouchInside, enabled and CollectState are used by LongPressTouchListener
 * while the menu is open.
 */
object LongPressUtils {
    /**
     * Read on each ACTION_MOVE in LongPressTouchListener. Setting it to false stops the icon
     * highlighting.
     */
    @JvmField
    var enabled = true // 默认启用

    interface EmptyListCallback {
        fun onEmpty()
    }

    /**
     * Removes the first String equal to path, or the first ArtWork whose path matches, then either
     * reports an empty list or notifies the adapter. A null adapter does nothing.
     */
    @JvmStatic
    fun removeItemByPath(
        adapter: BaseQuickAdapter<*, *>?,
        path: String,
        callback: EmptyListCallback?
    ) {
        adapter?.also {
            // 只统计 String 和 ArtWork 项的位置
            var index = 0
            var removed = false
            val iterator = it.data.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // index counts only String and ArtWork items before the match. With two Strings
                // and one other item ahead of it, index is 2.
                when (item) {
                    is String -> {
                        if (item == path) {
                            iterator.remove()
                            removed = true
                            break
                        }
                    }

                    is ArtWork -> {
                        if (item.path == path) {
                            iterator.remove()
                            removed = true
                            break
                        }
                    }

                    else -> continue
                }
                index++
            }
            // An empty list calls onEmpty even if nothing was removed, and in that case the
            // adapter gets no removal notice.
            if (it.data.size == 0) {
                callback?.onEmpty()
            } else {
                if (removed) {
                    // headerLayoutCount shifts the data index past any header views to the adapter
                    // position.
                    it.notifyItemRemoved(it.headerLayoutCount + index)
                }
            }
        }
    }

    /**
     * Records where the press started in raw screen coordinates, then lets ScaleTouchListener
     * handle the event.
     */
    class TouchPositionListener : ScaleTouchListener() {
        var startX = 0f
        var startY = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                startX = event.rawX
                startY = event.rawY
            }
            super.onTouch(v, event)
            // Returning false leaves the event unconsumed, so normal view handling, including the
            // long click, still runs.
            return false
        }
    }

    /**
     * Edges count as inside. For a view at (100, 200) that is 50×40, rawX 150 is inside and 150.5
     * is outside.
     */
    fun isTouchInside(view: View, event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        return !(rawX < x || rawX > x + view.width ||
                rawY < y || rawY > y + view.height)
    }

    /**
     * Mutable like state; LongPressTouchListener reads collected to choose like or unlike.
     */
    class CollectState {
        var collected = false;
    }

    /**
     * Finds the badge, image and root in a list row and binds without touch animation.
     */
    @JvmStatic
    fun bindHolder(
        helper: BaseViewHolder,
        resId: Int,
        imagePath: String,
        skipReplace: Boolean,
        notifyCurrent: Boolean
    ) {
        val likeBadge = helper.getView<View>(ViewIds.collect_love)
        val coloredImage = helper.getView<View>(resId)
        val rootView = helper.itemView as ViewGroup
        bindLongPress(likeBadge, coloredImage, rootView, imagePath, skipReplace, notifyCurrent, false)
    }


    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun bindLongPress(
        likeBadge: View,
        coloredImage: View,
        rootView: ViewGroup,
        imagePath: String,
        skipReplace: Boolean,
        notifyCurrent: Boolean,
        addAnimationWhileTouch: Boolean
    ) {
        // A shared mutable holder, passed on to LongPressListener.
        var imagePathRef = Ref.ObjectRef<String>().apply { element = imagePath }
        // All jigsaw pieces share one record, so "a/jigsaw_index_2.png" becomes "a/jigsaw.png"
        // before the like lookup.
        if (imagePath.contains("jigsaw")) {
            val path =
                imagePathRef.element.replace("_index_1", "").replace("_index_2", "")
                    .replace("_index_3", "")
                    .replace("_index_4", "")
            imagePathRef.element = path
        }

        // The badge is synced to the database like list for the normalized path, so reused rows
        // don't keep a stale heart.
        val collectFlag =
            DataBaseManager.getInstance().likeList.contains(imagePathRef.element)
        if (collectFlag) {
            if (likeBadge.visibility == View.GONE) {
                likeBadge.visibility = View.VISIBLE
            }
        } else {
            if (likeBadge.visibility == View.VISIBLE) {
                likeBadge.visibility = View.GONE
            }
        }

        val touchListener = TouchPositionListener()

        // Scale is reset before the listener is attached, so a reused view starts at normal size.
        coloredImage.scaleX = 1f
        coloredImage.scaleY = 1f
        coloredImage.setOnTouchListener(touchListener)

        // LongPressListener gets this exact touchListener, whose startX/startY hold the press's
        // down point, together with the shared path holder.
        rootView.setOnLongClickListener(LongPressListener(likeBadge, rootView, touchListener, skipReplace,
            imagePathRef, coloredImage, addAnimationWhileTouch, notifyCurrent))
    }
}
