/*
 * Base for activities that inject themselves with Dagger, can optionally bind intent extras
 * through a generated helper class, and then hand off to initData. It answers the drawer-state
 * queries with fixed values, except isOpen, which depends on the concrete class. It exposes a
 * BehaviorSubject as its lifecycle event stream, which replays the latest event to new
 * subscribers.
 */
package com.telbelix.vick.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melritor.ui.compose_activity.NewPostSelectActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import dagger.android.AndroidInjection
import com.gardebex.free_diy.view.ActivityLifecycleProvider
import com.gardebex.free_diy.view.DrawerStateProvider
import com.telbelix.vick.integration.cache.CacheType
import io.reactivex.subjects.BehaviorSubject

/**
 * <pre>
 *     desc  : base activity 抽象
 * </pre>
 */
abstract class IBaseComposeActivity : AppCompatActivity(), DrawerStateProvider, ActivityLifecycleProvider {

    /**
     * Subclasses return true to make onCreate reflectively call the generated binder. Binding is
     * off by default.
     */
    open fun shouldAutoBindIntentData(): Boolean {
        return false
    }



    final override fun isExpanded(): Boolean {
        return false
    }

    final override fun isAnimating(): Boolean {
        return true
    }

    override fun isOpen(): Boolean {
        return this is NewPostSelectActivity
    }

    // Lazily built activity cache
    private val mTempCache by lazy {
        obtainGlobalAppComponent().provideCacheFactory().build(CacheType.ACTIVITY)
    }

    /**
     * Subject that holds [ActivityEvent] [ActivityLifecycleProvider.lifecycleEvents] and
     * the event could be pulled out if need.
     */
    val mLifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    final override fun lifecycleEvents(): BehaviorSubject<ActivityEvent> = mLifecycleSubject


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection failures are swallowed, so an activity without a Dagger binding still starts,
        // with its injected fields left unset.
        try {
            AndroidInjection.inject(this)
        } catch (e: Exception) {
            e.message
        }
        if (shouldAutoBindIntentData()) {
            // Looks up a class in the same package named after this one plus "AutoBundle" (e.g.
            // FooActivity becomes FooActivityAutoBundle) and calls its static bindIntentData(this,
            // intent). A missing class or method throws and aborts onCreate.
            Class.forName(
                javaClass.`package`!!.name + "." +
                        javaClass.simpleName + "AutoBundle"
            ).getMethod("bindIntentData", javaClass, Intent::class.java)
                .invoke(null, this, intent)
        }
        // Runs after injection and intent binding, so overrides can use injected fields and bound
        // extras.
        initData(savedInstanceState)
    }

    open fun initData(savedInstanceState: Bundle?) {}
}
