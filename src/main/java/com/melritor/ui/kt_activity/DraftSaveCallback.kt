/*
 * A callback that has the presenter save the canvas, passing false.
 */
package com.melritor.ui.kt_activity

internal class DraftSaveCallback(private val activity: DiyActivity) : () -> Unit {
    override fun invoke() {
        activity.presenter?.saveCanvas(false)
    }
}
