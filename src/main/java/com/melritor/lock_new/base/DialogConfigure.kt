/*
 * Holds a dialog's layout resource, background resource and width.
 */
package com.melritor.lock_new.base

data class DialogConfigure(val resId: Int, val backGroundResId: Int, val width: Float)
