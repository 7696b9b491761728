/*
 * Keeps only the first emitted value: emit overwrites result.element and at once aborts the flow
 * with an AbortFlowException that names this collector as its owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector(private val result: Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
