/*
 * Checks that a flow emits at most one value, and result must start as the NULL marker. The first
 * emit stores its value. A second emit finds result changed, resets it to NULL and throws
 * AbortFlowException, so NULL afterwards means no value or more than one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

class UniqueValueCollector(private val result: Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val previous = result.element
        if (previous !== NULL) {
            result.element = NULL
            throw AbortFlowException(this)
        }
        result.element = value
    }
}
