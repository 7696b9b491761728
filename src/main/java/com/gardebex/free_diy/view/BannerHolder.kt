package com.gardebex.free_diy.view

import android.view.View

/**
 * The banner an activity shows, kept on its decor view under R.id.banner_view (HwAdService sets
 * it) so that the banner can be found and destroyed with the activity.
 */
class BannerHolder {
    var bannerView: View? = null
}
