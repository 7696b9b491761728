package com.gardebex.free_diy.view

import android.app.Activity
import android.view.Gravity

/**
 * Hint layout of the create guide, placed above the highlighted create button.
 */
class TownFragmentInjectorHolder(val activity: Activity, layoutId: Int) : GuideComponent(layoutId, Gravity.TOP)
