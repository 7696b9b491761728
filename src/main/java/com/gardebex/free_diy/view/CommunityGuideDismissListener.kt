package com.gardebex.free_diy.view

/**
 * The community guide's highlight border: the same white rounded border that the create guide draws.
 */
typealias CommunityGuideDismissListener = TownTouchConsumer
