/*
 * Sends post, register and unregister calls to whichever event bus libraries can be loaded at
 * runtime. The simple EventBus is reached through its default instance. Greenrobot EventBus is
 * reached through the bus from the application component, or through its default when there is
 * none. Each manager checks once whether each library is present by loading its class, and the
 * single instance is created lazily under a lock. Greenrobot registration is skipped for objects
 * that have no @Subscribe method taking one parameter, unless the provided bus reports an index.
 */
package com.telbelix.vick.integration

import com.telbelix.vick.base.BaseApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EventBusManager {
    private var busFlag = false
    /**
     * Class.forName fails when the library is absent, so a missing dependency becomes false
     * instead of a crash.
     */
    private val mHasSimpleEventBus: Boolean = runCatching {
        Class.forName("org.simple.eventbus.EventBus")
    }.isSuccess
    private val mHasGreenEventBus: Boolean = runCatching {
        EventBus::class.java
        EventBus.TAG
    }.isSuccess

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventBusManager()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Resolved again on every access; as a side effect it records whether the provided bus has an
     * index, which hasSubscriberEvent takes as enough to return true.
     */
    private val eventBus: EventBus
        get() {
            val appComponent = BaseApplication.instance.mAppDelegate.appComponent
            return appComponent?.run {
                provideEventBus().run {
                    busFlag = hasIndex
                    eventBus
                }
            } ?: EventBus.getDefault()
        }

    // Looks through the subscriber's class hierarchy for a single-argument subscriber method
    private fun Any.hasSubscriberEvent(): Boolean {
        if (busFlag) {
            return true
        }
        var cls: Class<*> = javaClass
        var skipSuperClasses = false
        while (true) {
            // Reaching a class from the java., javax. or android. packages ends the search with
            // false.
            if (cls.name.run {
                    startsWith("java.") || startsWith("javax.") || startsWith("android.")
                } || skipSuperClasses) {
                return false
            }
            var methods =
                runCatching {
                    cls.declaredMethods
                }.getOrNull()
            // If declaredMethods cannot be read, the public methods, inherited ones included, are
            // scanned instead, and the walk stops after this class.
            if (methods == null) {
                methods =
                    runCatching {
                        cls.methods
                    }.getOrNull()
                skipSuperClasses = true
            }
            if (methods != null) {
                methods.forEach {
                    if (it.isAnnotationPresent(Subscribe::class.java) && it.parameterTypes.size == 1) {
                        return true
                    }
                }
                cls = cls.superclass!!
            }
        }
    }

    fun post(event: Any) {
        if (mHasSimpleEventBus) {
            org.simple.eventbus.EventBus.getDefault().post(event)
        }
        if (mHasGreenEventBus) {
            eventBus.post(event)
        }

    }

    fun register(subscriber: Any) {
        if (mHasSimpleEventBus) {
            org.simple.eventbus.EventBus.getDefault().register(subscriber)
        }
        if (mHasGreenEventBus && subscriber.hasSubscriberEvent()) {
            eventBus.register(subscriber)
        }

    }

    fun unregister(subscriber: Any) {
        if (mHasSimpleEventBus) {
            org.simple.eventbus.EventBus.getDefault().unregister(subscriber)
        }
        if (mHasGreenEventBus && subscriber.hasSubscriberEvent()) {
            eventBus.unregister(subscriber)
        }
    }
}
