/*
 * Base presenter that takes its view from the attaching fragment or activity, hooks itself and its
 * model into that view's lifecycle, and can register itself on the event bus. The view is mirrored
 * into three public fields and the model into two, so code reading any of these names sees the
 * same objects. onDestroy() unregisters from the bus and clears all of them.
 */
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
import com.gardebex.free_diy.view.Marker3

open class BasePresenter<M : Marker3?, V : LoadingView?>(
    model: M? = null
) : IPresenter, FragmentActivityListener, LifecycleObserver {
    // Java presenters and their helpers read the view and the model as fields under these names.
    @JvmField
    var view: V? = null
    @JvmField
    var rootView: V? = null
    @JvmField
    var mRootView: V? = null
    /**
     * Writing here updates view, rootView and mRootView together, so they stay equal when set
     * through this property.
     */
    var viewState: V?
        get() = view
        set(value) {
            view = value
            rootView = value
            mRootView = value
        }
    @JvmField
    var model: M? = model
    @JvmField
    var mModel: M? = model

    final override fun onFragmentAttached(fragment: BaseVbFragment<*, *>) {
        // A host that is not a LoadingView leaves the view as it was, but lifecycle binding still
        // runs.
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
                lifecycle.addObserver(this@BasePresenter)
                // The model is added as an observer only when the view is a LifecycleOwner,
                // because the model is attached to that view's lifecycle.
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
        return this is MainPresenter
    }

    override fun onDestroy() {
        if (needsEventBus()) {
            EventBusManager.instance.unregister(this)
        }
        model = null
        mModel = null
        viewState = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

}
