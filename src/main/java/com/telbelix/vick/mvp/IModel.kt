package com.telbelix.vick.mvp

import com.gardebex.free_diy.view.Marker3

/**
 * Marks the data side of a presenter.
 */
interface IModel : Marker3
