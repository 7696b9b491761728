package com.melritor.ui.compose_fragment

import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity
import com.gardebex.free_diy.view.ActivityStarter

/**
 * Stateless, so one shared instance serves every search click.
 */
object CommunitySearchClick : Function0<Unit> {
    override fun invoke() {
        ActivityStarter.instance.startActivity(CommunitySearchActivity::class.java)
    }
}
