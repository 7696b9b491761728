package com.telbelix.vick.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melritor.ui.activity.AchieveBadgeDetailActivity
import com.telbelix.vick.base.delegate.IBaseActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.view.ActivityLifecycleProvider
import com.gardebex.free_diy.view.DrawerStateProvider
import com.gardebex.free_diy.view.FragmentActivityListener
import com.telbelix.vick.integration.cache.CacheType
import io.reactivex.subjects.BehaviorSubject

/**
 * <pre>
 *     desc  : base activity 抽象,统一 mvc 和 mvp模式
 * </pre>
 */
abstract class IBasePActivity<P : FragmentActivityListener> : AppCompatActivity(),
    DrawerStateProvider, ActivityLifecycleProvider, IBaseActivity {
    /**
     * Fixed true and final, so subclasses cannot change it.
     */
    final override fun isExpanded(): Boolean {
        return true
    }

    override fun isAnimating(): Boolean {
        return true
    }

    override fun isOpen(): Boolean {
        // True only for AchieveBadgeDetailActivity instances.
        return this is AchieveBadgeDetailActivity
    }

    /**
     * Subject that holds [ActivityEvent] [ActivityLifecycleProvider.lifecycleEvents] and
     * the event could be pulled out if need.
     */
    protected val mLifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()
    /**
     * Stays null until a subclass or injector assigns it; onDestroy tolerates null.
     */
    @JvmField
    var presenter: P? = null

    // Java callers reach the presenter both as a field and through these accessors.
    fun getPresenter(): P? = presenter

    fun setPresenter(presenter: P?) {
        this.presenter = presenter
    }

    final override fun lifecycleEvents(): BehaviorSubject<ActivityEvent> = mLifecycleSubject

    // Lazily built activity cache
    private val mTempCache by lazy {
        obtainGlobalAppComponent().provideCacheFactory().build(CacheType.ACTIVITY)
    }


    override fun initData(savedInstanceState: Bundle?) {}

    override fun useEventBus(): Boolean = false

    override fun bindFragment(): Boolean = true

    /**
     * The presenter is destroyed after the activity's own teardown and then cleared so the
     * activity holds no reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        presenter = null
    }
}
