/*
 * Wraps one Android View for a loaded banner ad; the view starts out null.
 */
package com.gardebex.ad_common.ad

import android.view.View

class CommonAdView {
    var view: View? = null
}
