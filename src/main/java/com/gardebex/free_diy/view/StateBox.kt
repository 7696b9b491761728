package com.gardebex.free_diy.view

/**
 * Wraps a job's incomplete state so it can be told apart from a finished value.
 */
class StateBox(@JvmField val state: Any?)
