/*
 * Lazy-list block that adds exactly one item to the scope, rendered by vipPageLambda.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.lazy.LazyListScope

internal object PremiumVipPageLazyBlock : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = vipPageLambda)
    }
}
