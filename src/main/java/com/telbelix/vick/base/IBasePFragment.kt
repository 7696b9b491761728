/*
 * Base fragment that holds an optional presenter, injects it during onCreate through
 * CoercionAopHelper, and releases it in onDestroy. It exposes a BehaviorSubject as its lifecycle
 * event stream. Refresh calls go to onRefreshEvent and then to onEvent, which is empty here, so a
 * subclass can override either hook. The layout id goes straight to Fragment, where the default of
 * 0 means no layout is inflated.
 */
package com.telbelix.vick.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melritor.ui.fragment.AchieveChallengeFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import com.gardebex.free_diy.view.FragmentActivityListener
import com.gardebex.free_diy.view.CoercionAopHelper
import com.gardebex.free_diy.view.FragmentLifecycleProvider
import com.gardebex.free_diy.view.FragmentStateProvider
import com.gardebex.free_diy.view.Refreshable
import com.telbelix.vick.base.delegate.IBaseFragment
import com.telbelix.vick.integration.cache.CacheType
import io.reactivex.subjects.BehaviorSubject

/**
 * <pre>
 *     desc  : base Fragment 抽象,统一 mvc 和 mvp模式
 * </pre>
 */
abstract class IBasePFragment<P : FragmentActivityListener> constructor(
    contentLayoutId: Int = 0) :
    Fragment(contentLayoutId), FragmentStateProvider, FragmentLifecycleProvider, Refreshable, IBaseFragment {

    @JvmField
    var presenter: P? = null

    // Java callers reach the presenter both as a field and through these accessors.
    fun getPresenter(): P? = presenter

    fun setPresenter(presenter: P?) {
        this.presenter = presenter
    }

    // Lazily built fragment cache
    private val mTempCache by lazy {
        obtainGlobalAppComponent().provideCacheFactory().build(CacheType.FRAGMENT)
    }

    override fun isOpen(): Boolean {
        return this is AchieveChallengeFragment
    }

    /**
     * Subject that holds [FragmentEvent] [FragmentLifecycleProvider.lifecycleEvents] and
     * the event could be pulled out if need.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    open fun injectPresenter() {
        // Any exception thrown by injection is caught and dropped, which leaves presenter as it
        // was, possibly null.
        runCatching { CoercionAopHelper.injectFragment(this) }
    }

    final override fun lifecycleEvents(): BehaviorSubject<FragmentEvent> = mLifecycleSubject

    override fun useEventBus(): Boolean = false


    override fun onEvent(obj: Any?) {

    }

    /**
     * The chain refresh, then onRefreshEvent, then onEvent lets a subclass handle refreshes apart
     * from other events by overriding onRefreshEvent only.
     */
    override fun refresh(event: Any?) {
        onRefreshEvent(event)
    }

    open fun onRefreshEvent(event: Any?) {
        onEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectPresenter()
    }

    /**
     * The presenter's onDestroy runs after the fragment's own teardown. The reference is then
     * cleared, so the destroyed fragment no longer holds it. The safe call covers the case where
     * injection never set a presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        presenter = null
    }
}
