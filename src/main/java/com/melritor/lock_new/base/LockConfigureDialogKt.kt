/*
 * Shared loading and error dialog configurations with transparent backgrounds and equal width,
 * passed by ComposeConfigureDialog to its base class.
 */
@file:JvmName("LockConfigureDialogKt")

package com.melritor.lock_new.base

import com.no.color.cn.R

val GlobalLoadingDialogConfigure: DialogConfigure = DialogConfigure(R.layout.dialog_ad_loading_new_layout, android.R.color.transparent, 240f)
val GlobalErrorDialogConfigure: DialogConfigure = DialogConfigure(R.layout.dialog_ad_error_new_layout, android.R.color.transparent, 240f)
