package com.melritor.ui.compose_dialog

import androidx.compose.runtime.mutableStateOf

// Interstitials that were ready when a picture was opened from a list.
var adShowCount = 0

// True while the main screen's create guide is up.
val createGuideShowing = mutableStateOf(false)
