/*
 * Does for fragments what the activity base class does. onCreate runs injection through
 * CoercionAopHelper, and onCreateView then gets the view model from a ViewModelProvider scoped to
 * this fragment. It returns a ComposeView holding the themed Content with a loading overlay. It
 * also hands out lifecycle events through a BehaviorSubject and answers Refreshable calls by
 * passing them to onEvent and, for AppHomeView fragments, dataChange. Both creation callbacks are
 * final, so subclasses add their UI only through Content.
 */
package com.melritor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telbelix.vick.base.obtainGlobalAppComponent
import com.telbelix.vick.integration.cache.CacheType
import com.melritor.compoent.DialogPixLoading
import com.melritor.mvp.model.AppHomeView
import com.melritor.ui.compose_fragment.NewCreateFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.CoercionAopHelper
import com.gardebex.free_diy.view.FragmentLifecycleProvider
import com.gardebex.free_diy.view.Refreshable
import com.telbelix.vick.base.delegate.IBaseFragment
import io.reactivex.subjects.BehaviorSubject

abstract class IBaseViewModelFragment<VM: BaseViewModel> : Fragment(),
    FragmentLifecycleProvider, Refreshable, IBaseFragment {
    /**
     * Both the provider in onCreateView and the composition local read this, so it has to be set
     * during onCreate.
     */
    lateinit var viewModelFactory: MyViewModelFactory
    var viewModel: VM? = null

    /**
     * A BehaviorSubject gives each new subscriber the latest event it holds, and lifecycleEvents
     * hands out this same instance.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    /**
     * Only fragments that are NewCreateFragment report that they use the event bus.
     */
    override fun useEventBus(): Boolean = isNewCreate()

    fun isNewCreate() : Boolean {
        return this is NewCreateFragment
    }

    private val  mTempCache by lazy {
        obtainGlobalAppComponent().provideCacheFactory().build(CacheType.FRAGMENT)
    }
     fun onEvent(event: Any?) {

    }

    /** A tab page told that the data changed; the Create tab (an AppHomeView) reloads its lists. */
    override fun refresh(event: Any?) {
        // onEvent always runs first, and the as? cast gives null for fragments that are not
        // AppHomeView, so those skip dataChange.
        onEvent(event)
        (this as? AppHomeView)?.dataChange()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure during injection is thrown on here, since onCreateView needs
        // viewModelFactory to be set.
        try {
            CoercionAopHelper.injectFragment(this)
        } catch (e: Throwable) {
            throw e
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val type = getTypeFromThis<VM>(this@IBaseViewModelFragment)
        // If there is no activity or no resolved type, viewModel keeps whatever value it already
        // had, which may be null.
        if (activity != null && type != null) {
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[type] as VM
        }
        // Unlike the activity version, no overscroll override is provided, so scrollables here
        // keep the theme's default overscroll.
        return ComposeView(requireContext()).apply {
            setContent {
                GlobalAppTheme(false) {
                    CompositionLocalProvider(
                        LocalViewModelFactory provides viewModelFactory
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            this@IBaseViewModelFragment.Content()
                            // A null viewModel counts as not loading, and DialogPixLoading sits
                            // above Content in the Box.
                            if (viewModel?.getLoading() == true) {
                                DialogPixLoading()
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    abstract fun Content()

    final override fun lifecycleEvents(): BehaviorSubject<FragmentEvent> {
        return mLifecycleSubject
    }
}
