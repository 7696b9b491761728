package com.gardebex.free_diy.view

/**
 * A named marker object for a job's internal state; it is compared by identity only.
 */
class StateSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
