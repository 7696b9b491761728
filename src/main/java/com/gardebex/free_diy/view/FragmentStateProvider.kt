package com.gardebex.free_diy.view

/**
 * State and event hooks that the base fragments answer.
 */
interface FragmentStateProvider {
    fun isOpen(): Boolean

    fun onEvent(obj: Any?)
}
