/*
 * Singleton function object that builds a new ContextRegistry on every invocation.
 */
package com.billing.pay

import app.billing.cache.ContextRegistry

object ObjectFactory : () -> ContextRegistry<Any> {
    override fun invoke(): ContextRegistry<Any> = ContextRegistry()
}
