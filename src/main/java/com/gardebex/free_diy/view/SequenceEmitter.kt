/*
 * Declares an emitter with an internal constructor, so only code in this module can subclass it.
 * emitAll takes an iterator with a restricted suspend lambda, and emit takes one value with an
 * optional continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.gardebex.free_diy.view

import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

abstract class SequenceEmitter<T> internal constructor() {
    abstract fun emitAll(iterator: Iterator<T>, block: RestrictedSuspendLambda): Any?

    abstract fun emit(continuation: ContinuationCandidate?, value: T)
}
