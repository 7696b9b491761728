package com.gardebex.free_diy.view

import android.view.View
import com.melritor.databinding.ActivityMainNewBinding

/**
 * Close button of the main screen's challenge guide: stops its animation and hides the guide.
 */
class ClickHandlerForTab(val binding: ActivityMainNewBinding, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.challengeGuide.cancelAnimation()
        binding.challengeGuideContainer.visibility = View.GONE
    }
}
