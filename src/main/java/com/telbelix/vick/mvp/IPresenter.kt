package com.telbelix.vick.mvp

import com.gardebex.free_diy.view.FragmentActivityListener

/**
 * Marks a presenter that a screen is injected with: the screens' presenter slot is typed
 * FragmentActivityListener, so the app component's null presenter must be one.
 */
interface IPresenter : FragmentActivityListener
