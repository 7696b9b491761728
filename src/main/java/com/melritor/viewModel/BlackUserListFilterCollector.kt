/*
 * Wraps another collector and forwards only the values that are true.
 */
package com.melritor.viewModel

import kotlinx.coroutines.flow.FlowCollector

class BlackUserListFilterCollector<T> (private val downstream: FlowCollector<T>) :
    FlowCollector<T> {

    // Passes on only true values.
    override suspend fun emit(value: T) {
        // If T is anything other than Boolean, this cast throws.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
