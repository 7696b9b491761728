/*
 * Relays each FragmentManager lifecycle callback to the fragment's own lifecycleEvents() stream as
 * the matching RxLifecycle FragmentEvent. Every override maps one callback to one event and hands
 * it to emit. Fragments that are not a FragmentLifecycleProvider are passed over.
 */
package com.telbelix.vick.integration.lifecycle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gardebex.free_diy.view.FragmentLifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Feeds each fragment's lifecycle into its [FragmentLifecycleProvider.lifecycleEvents].
 */
class FragmentLifecycleForRxLifecycle : FragmentManager.FragmentLifecycleCallbacks() {

    private fun Fragment.emit(event: FragmentEvent) {
        // A fragment that does not implement FragmentLifecycleProvider gets no event, and nothing
        // fails for it.
        if (this is FragmentLifecycleProvider) {
            lifecycleEvents().onNext(event)
        }
    }

    /**
     * Each callback sends exactly one event, so a subscriber sees the events in the order the
     * FragmentManager calls them, from ATTACH to DETACH.
     */
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = f.emit(FragmentEvent.ATTACH)

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = f.emit(FragmentEvent.CREATE)

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        f.emit(FragmentEvent.CREATE_VIEW)

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.START)

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.RESUME)

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.PAUSE)

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.STOP)

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.DESTROY_VIEW)

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.DESTROY)

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = f.emit(FragmentEvent.DETACH)
}
