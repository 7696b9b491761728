/*
 * A stateless click handler that opens the community search screen through the shared activity
 * stack.
 */
package com.melritor.ui.compose_fragment

import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity
import com.gardebex.free_diy.view.ActivityStack

object CommunitySearchClick : Function0<Unit> {
    override fun invoke() {
        ActivityStack.getInstance().startActivity(CommunitySearchActivity::class.java)
    }
}
