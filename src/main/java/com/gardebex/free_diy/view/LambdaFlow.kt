/*
 * Turns a suspending block into a cold Flow. Each collect call runs the stored block again with
 * that collector, so the block does all the emitting for every collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.gardebex.free_diy.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class LambdaFlow<T>(block: TwoArgFunction<in FlowEmitter<in T>, in Continuation<in UnitValue?>, out Any?>) :
    AbstractFlow<T>() {

    val block: SuspendLambda = block as SuspendLambda

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        // 以 collector 为参数执行保存的挂起代码块
        @Suppress("UNCHECKED_CAST")
        (block as suspend (FlowCollector<T>) -> Unit).invoke(collector)
    }
}
