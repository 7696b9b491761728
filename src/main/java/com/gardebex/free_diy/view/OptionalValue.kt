package com.gardebex.free_diy.view

/**
 * A result that may hold no value: value is null for the empty result.
 */
class OptionalValue<T>(@JvmField val value: T)
