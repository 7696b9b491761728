/*
 * A coroutine context key for a subtype E of a base element B, whose topmostKey follows chained
 * ContextKey bases down to the root key.
 */
package com.gardebex.free_diy.view

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class ContextKey<B : Element, E : B>(
    baseKey: Key<B>,
    safeCast: (Element) -> E?
) : Key<E> {
    private val safeCastLambda = safeCast

    internal val topmostKey: Key<*> = if (baseKey is ContextKey<*, *>) baseKey.topmostKey else baseKey
}
