package com.gardebex.free_diy.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate holding [initial]; [onChange] runs with the new value on every later set.
 */
class ObservableDelegate<T>(private val onChange: (T) -> kotlin.Unit, initial: T) : ReadWriteProperty<Any?, T> {
    private var value: T = initial

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        onChange(value)
    }
}
