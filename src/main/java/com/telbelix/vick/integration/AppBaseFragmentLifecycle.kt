/*
 * Ties EventBus registration to fragment creation and destruction, for fragments that opt in.
 */
package com.telbelix.vick.integration

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telbelix.vick.base.delegate.IBaseFragment

/**
 * Fragment lifecycle hook: a fragment that asks for EventBus is registered while it lives.
 */
class AppBaseFragmentLifecycle : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // Only IBaseFragment fragments whose useEventBus returns true are registered.
        if (f is IBaseFragment && f.useEventBus()) {
            EventBusManager.instance.register(f)
        }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // useEventBus is asked again here, so its answer must not change between create and
        // destroy, or register and unregister would not pair.
        if (f is IBaseFragment && f.useEventBus()) {
            EventBusManager.instance.unregister(f)
        }
    }
}
