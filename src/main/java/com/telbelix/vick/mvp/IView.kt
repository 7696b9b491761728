package com.telbelix.vick.mvp

import com.gardebex.free_diy.view.LoadingView

/**
 * Marks the view side of a presenter (the screen it drives).
 */
interface IView : LoadingView
