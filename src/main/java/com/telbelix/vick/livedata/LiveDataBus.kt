package com.telbelix.vick.livedata

import com.gardebex.free_diy.view.ListenerRegistry
import java.lang.reflect.Proxy

/**
 * Hands out an interface whose methods each return the bus channel named after the interface and
 * the method; a channel is a BusLiveData kept in the shared registry, so every caller of the same
 * method gets the same one.
 */
object LiveDataBus {
    @Suppress("UNCHECKED_CAST")
    fun <T> of(api: Class<T>): T = Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, _ ->
        val channels = ListenerRegistry.InstanceHolder.INSTANCE.registry as MutableMap<String, Any>
        channels.getOrPut("${api.name}.${method.name}") { BusLiveData<Any>("${api.name}.${method.name}") }
    } as T
}
