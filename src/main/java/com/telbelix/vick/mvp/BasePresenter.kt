package com.telbelix.vick.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.telbelix.vick.integration.EventBusManager
import com.melritor.mvp.kt_presenter.MainPresenter
import com.gardebex.free_diy.view.FragmentActivityListener
import com.gardebex.free_diy.view.LoadingView

open class BasePresenter<M : IModel, V : LoadingView>(
    model: M? = null
) : FragmentActivityListener, LifecycleObserver {
    var viewState: V? = null
    protected var model: M? = model

    final override fun onFragmentAttached(fragment: BaseVbFragment<*, *>) {
        // Hosts that are not a LoadingView leave view unchanged.
        if (fragment is LoadingView) {
            @Suppress("UNCHECKED_CAST")
            viewState = fragment as? V
        }
        bindLifecycle()
    }

    final override fun onActivityAttached(activity: BaseVbActivity<*, *>) {
        if (activity is LoadingView) {
            @Suppress("UNCHECKED_CAST")
            viewState = activity as? V
        }
        bindLifecycle()
    }

    protected open fun bindLifecycle() {
        viewState?.apply {

            if (this is LifecycleOwner) {
                // Registered so onDestroy(owner) can detach it at ON_DESTROY.
                lifecycle.addObserver(this@BasePresenter)
                if (model is LifecycleObserver) {
                    lifecycle.addObserver(model as LifecycleObserver)
                }
            }
        }
        if (needsEventBus()) {
            EventBusManager.instance.register(this)
        }
    }

    open fun needsEventBus(): Boolean {
        // Only MainPresenter uses the event bus unless a subclass overrides this.
        return this is MainPresenter
    }

    override fun onDestroy() {
        // Must give the same answer as in bindLifecycle so unregister matches register.
        if (needsEventBus()) {
            EventBusManager.instance.unregister(this)
        }
        model = null
        viewState = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(owner: LifecycleOwner) {
        // Only detaches the observer; model and view are cleared by the no-argument onDestroy.
        owner.lifecycle.removeObserver(this)
    }

}
