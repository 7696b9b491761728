/*
 * Lazily yields only the source elements that pass predicate, and pulls from the source just far
 * enough to find the next match. hasNext and next share a one-element lookahead, so calling
 * hasNext repeatedly does not consume further elements.
 */
package com.gardebex.free_diy.view

class FilteringSequence<T>(
    private val source: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator() = FilteringIterator()

    inner class FilteringIterator : Iterator<T> {
        private val sourceIterator = source.iterator()

        private var nextState: T? = null
        // -1 means no lookahead is cached, 1 means nextState holds a matching item, and 0 means
        // the source is exhausted.
        private var state = -1

        // Skips items that do not match the predicate.
        private fun advance() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate(item)) {
                    state = 1
                    nextState = item
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) advance()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) advance()
            if (state == 0) throw NoSuchElementException()

            val result = nextState

            nextState = null
            state = -1
            // nextState is nullable storage, so the unchecked cast restores T, and a matching null
            // element is returned as null.
            return result as T

        }
    }
}
