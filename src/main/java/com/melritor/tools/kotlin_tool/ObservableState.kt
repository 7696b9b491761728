/*
 * A property delegate that keeps its value in Compose state, so composables that read it
 * recompose. It calls onChanged only when the new value differs from the current one.
 */
package com.melritor.tools.kotlin_tool

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableState<T>(initialValue: T, private val onChanged : (T) -> Unit) : ReadWriteProperty<Any?, T> {

    // 使用 mutableStateOf 来存储并追踪变化的状态值
    private var state: T by mutableStateOf(initialValue)

    // 重写 getValue 方法，直接返回状态
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return state
    }

    // 重写 setValue 方法，设置新值并检测变化
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // An equal value skips both the state write and the callback.
        if (state != value) {
            state = value
            onChanged(value)
        }
    }
}
