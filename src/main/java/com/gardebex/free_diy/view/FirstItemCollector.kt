/*
 * Captures the first value a flow emits: emit writes it into the shared ObjectRef, then throws
 * AbortFlowException carrying this collector so collection stops after that one value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstItemCollector(private val result: Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
