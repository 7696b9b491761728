/*
 * Replaces the colors of the artwork behind the adapter's current item, after logging the click.
 * Every frame in the canvas store, both drawn and pending, has its sequence overwritten with its
 * priority, and the canvas selector color follows the selected item. Pending overlays whose
 * current color differs from their initial one go back to it. The canvas is then flagged for
 * redraw, its tile caches are cleared and it is invalidated, and finally the picker circle and the
 * adapter are refreshed.
 */
package com.melritor.ui.kt_activity

import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.BitmapPoolEntry
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.AndroidLogger
import com.melritor.ui.activity.NewColorActivity

class ColorResetAction(
    private val activity: NewColorActivity
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("ColorReset_click")
        val adapter = activity.finishColorAdapter
        if (adapter != null) {
            // The cast is to a nullable type, so an empty current position skips everything below,
            // including the adapter refresh.
            val item = adapter.getItem(adapter.currentPosition) as BitmapPoolEntry?
            if (item != null) {
                val presenter = activity.presenter
                if (presenter != null) {
                    // Read before the loop because the loop overwrites each entry's sequence, and
                    // the match must use the old value.
                    val targetSequence = item.sequence
                    val canvas = presenter.colorData
                    if (canvas != null) {
                        val store = canvas.colorData
                        if (store != null) {
                            // Both frame groups are copied into one list so they get the same
                            // sequence-to-priority rewrite in a single pass.
                            val list = java.util.ArrayList<BitmapPoolEntry>()
                            list.addAll(store.frames)
                            list.addAll(store.pendingFrames)
                            for (entry in list) {
                                val sequence = entry.sequence
                                val priority = entry.priority
                                // Example: if the selected item had sequence 5 and an entry with
                                // sequence 5 has priority 2, the selector color becomes 2.
                                if (sequence == targetSequence) {
                                    canvas.selectorColor = priority
                                }
                                entry.sequence = priority
                            }
                            for (overlay in store.pendingOverlays) {
                                val initialColor = overlay.initialColor
                                val currentColor = overlay.currentColor
                                // Overlays already at their initial color are left untouched.
                                if (currentColor != initialColor) {
                                    overlay.grayColor = BitmapUtils.toGrayscale(initialColor)
                                    // The displayed color is reset only while it still equals the
                                    // current color, and the gray color is always recomputed from
                                    // the initial one.
                                    if (overlay.color == currentColor) {
                                        overlay.color = initialColor
                                    }
                                    overlay.currentColor = initialColor
                                }
                            }
                            canvas.needsRedraw = true
                            AndroidLogger.info("dev", "colorChangeReset unColoredSize  = " + store.frames.size + " colored size = " + store.pendingFrames.size)
                            canvas.clearTileCaches()
                            canvas.notifyInvalidate()
                        }
                    }
                }
                val binding = activity.binding
                if (binding != null) {
                    val bottom = binding.bottom
                    if (bottom != null) {
                        // This runs even when the presenter or canvas is missing. If the item is
                        // one of the store's frames, the sequence here is already its priority.
                        bottom.colorPickBg.setCircleColor(item.sequence)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
