package com.gardebex.free_diy.view

import java.util.Collections

/**
 * This one item as a list that can't be changed, for storage calls that take a list of rows.
 */
fun <T> T.toImmutableList(): MutableList<T> = Collections.singletonList(this)
