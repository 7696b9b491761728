package com.gardebex.free_diy.view

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Backs a live-data interface: each method that returns a MutableLiveData hands out the bus channel
 * named after the method, so every proxy of the interface shares the same channels. Other methods
 * do nothing.
 */
class InterfaceInvocationHandler(private val clazz: Class<*>) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> "${clazz.name} proxy"
            }
        }
        if (MutableLiveData::class.java.isAssignableFrom(method.returnType)) {
            return Analytics.getBusChannel(method.name)
        }
        return null
    }
}
