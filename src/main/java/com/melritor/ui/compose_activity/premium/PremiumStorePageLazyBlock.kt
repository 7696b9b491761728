/*
 * Stateless singleton that fills a lazy list with exactly one item, whose content is the shared
 * lambda a from ComposableSingletons$PremiumStorePageKt.
 */
package com.melritor.ui.compose_activity.premium

import kotlin.jvm.functions.Function1

object PremiumStorePageLazyBlock : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        p1.item(content = `ComposableSingletons$PremiumStorePageKt`.a)
    }
}
