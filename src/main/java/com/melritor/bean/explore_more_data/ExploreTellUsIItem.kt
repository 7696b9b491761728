/*
 * Shows an explore-list entry with a feedback caption that opens the feedback screen from the top
 * activity when tapped. convert(helper) binds in place the first time it gets a holder. If it is
 * later handed a different holder, it clears that holder's root, inflates this item's layout into
 * it and binds again. The stored helper is the state that picks between these two paths. The other
 * overrides return zero or null, or do nothing, so this entry has no nested list and no per-image
 * binding.
 */
package com.melritor.bean.explore_more_data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.bean.ExploreItem
import com.melritor.ui.activity.FeedBackActivityAutoBundle
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TouchEffects
import com.gardebex.free_diy.view.ViewIds

class ExploreTellUsIItem : ExploreItem() {

    override fun getResLayoutId(): Int {
        return LayoutResourceIds.explore_item_type_c
    }

    override fun getText(): String {
        return MyApp.getContext().getString(StringResources.collect_feedback)
    }

    override fun convert() {

    }

    override fun convert(imgPath: String, helper: BaseViewHolder): String? {
        return null
    }

    override fun convertPayloads(path: String, helper: BaseViewHolder) {
    }

    override fun getItemType(): Int {
        return 0
    }

    override fun getRecycleViewId(): Int {
        return 0
    }

    override fun getSubResLayoutId(): Int {
        return 0
    }

    override fun convert(helper: BaseViewHolder) {
        // On the first call the holder is stored, so later calls can tell whether they get the
        // same holder or a new one, and the existing views are filled in place.
        if (this.helper == null) {
                this.helper = helper
                val view = helper.getView<View>(ViewIds.explore_tell_us)
                helper.setText(ViewIds.explore_head_title, getText())
                // The rebuild path below sets this arrow to GONE; both paths have to agree so the
                // entry looks the same however it was bound.
                helper.setGone(ViewIds.exploreArrowRight, false)
                bindClickListener(view)
            return
        }

        // The holder now belongs to another item: rebuild its content from this item's layout.
        if (this.helper !== helper) {
            val root = helper.itemView
            // Only a ViewGroup root can be emptied and refilled; any other root keeps what it
            // shows, but the holder is still recorded as this item's below.
            if (root is ViewGroup) {
                root.removeAllViews()
                val actualView = LayoutInflater.from(helper.itemView.context)
                    .inflate(getResLayoutId(), root, false)
                root.addView(actualView)
                // The safe calls let a layout that lacks one of these ids skip that step instead
                // of throwing.
                actualView.findViewById<TextView>(ViewIds.explore_head_title)?.text = getText()
                actualView.findViewById<View>(ViewIds.exploreArrowRight)?.visibility = View.GONE
                bindClickListener(actualView.findViewById<View>(ViewIds.explore_tell_us))
            }
            // Recording the new holder makes a repeated call with the same holder do nothing.
            this.helper = helper
        }
    }

    private fun bindClickListener(view: View?) {
        // If the layout has no explore_tell_us view, no listeners are set and the entry is not
        // clickable.
        view ?: return
        val onFeedbackEntryClick: (View) -> Unit = { onTellUsClick(it) }
        // The touch listener adds a press effect that scales to 0.96; the click itself is handled
        // by the separate click listener below.
        view.setOnTouchListener(TouchEffects.ScaleTouchConfig().apply {
            scale = 0.96f
        })
        view.setOnClickListener { onFeedbackEntryClick(it) }
    }

    companion object {
        /**
         * The tell-us click, also ClickDispatcher's kind 0: opens the feedback screen from the top
         * activity.
         */
        @JvmStatic
        fun onTellUsClick(view: View) {
            // If there is no top activity, the click does nothing, and the event is not logged
            // either.
            val topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
            if (topActivity != null) {
                Analytics.logEvent("feedback_enter", "explore")
                FeedBackActivityAutoBundle().apply {
                    goFeedbackUsage = false
                }.startActivity(topActivity)
            }
        }
    }
}
