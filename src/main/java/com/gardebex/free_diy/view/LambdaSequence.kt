/*
 * Wraps a suspending builder block as a Sequence; each call to iterator starts the block again
 * from the beginning.
 */
package com.gardebex.free_diy.view

internal class LambdaSequence(private val block: suspend SequenceScope<Any>.() -> kotlin.Unit) : Sequence<Any> {

    override fun iterator(): Iterator<Any> = kotlin.sequences.iterator(block)
}
