/*
 * Lazily maps each source element through transformer at the moment next is called, so hasNext
 * never runs the transformer and elements that are never consumed are never transformed.
 */
package com.gardebex.free_diy.view

class TransformingSequence<T, R>(
    private val source: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = TransformingIterator()

    inner class TransformingIterator : Iterator<R> {
        private val iterator = source.iterator()
        override fun hasNext() = iterator.hasNext()
        override fun next() = transformer(iterator.next())
    }
}
