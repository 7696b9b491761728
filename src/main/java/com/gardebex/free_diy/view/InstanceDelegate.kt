package com.gardebex.free_diy.view

import kotlin.reflect.KProperty

/**
 * Backs a property that is set once at start and read afterwards; reading it before it is set
 * throws.
 */
class InstanceDelegate(val kind: Int) {
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T =
        (value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
