/*
 * Lazily splits input into index ranges that lie between matches reported by finder, which returns
 * the start and length of the next match at or after a given index, or null. Each iterator keeps
 * its own cursor, and advance works out one range at a time. The final range always runs from the
 * last match end to the string's end. A positive limit caps the number of ranges, and the last one
 * takes whatever text remains.
 */
package com.gardebex.free_diy.view

class DelimitedRangeSequence(
    private val input: String,
    private val startIndex: Int,
    private val limit: Int,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator()

    inner class DelimitedRangeIterator : Iterator<IntRange> {
        private var nextState: IntRange? = null
        private var matchCount = 0
        // -1 means the next range has not been computed yet, 1 means nextState holds it, and 0
        // means the sequence is exhausted.
        private var state = -1
        private var itemStart = CoercionAopHelper.coerceIn2(startIndex, 0, input.length)
        private var searchIndex = itemStart

        fun advance() {
            // A negative searchIndex marks that the tail range has already been emitted, so this
            // call ends the iteration.
            if (searchIndex < 0) {
                state = 0
                nextState = null
            } else {
                // With limit 2, the second call gives ++matchCount = 2, so the rest of the string
                // becomes the last range. A searchIndex past the end is only possible after a
                // zero-length match at the end, and it yields a final, possibly empty, range.
                if (limit > 0 && ++matchCount >= limit || searchIndex > input.length) {
                    nextState = itemStart..input.lastIndex
                    searchIndex = -1
                } else {
                    val pair = finder(input, searchIndex)
                    if (pair == null) {
                        nextState = itemStart..input.lastIndex
                        searchIndex = -1
                    } else {
                        val index = pair.first
                        val matchLen = pair.second
                        // For input "a,b" and a finder for "," of length 1: the match at (1,1)
                        // yields 0 until 1, then the next search from 2 finds nothing and yields
                        // 2..2.
                        nextState = itemStart until index
                        itemStart = index + matchLen
                        // After a zero-length match, the next search starts one character later,
                        // so the same empty match is not returned forever.
                        searchIndex = itemStart + if (matchLen == 0) 1 else 0
                    }
                }
                state = 1
            }
        }

        override fun hasNext(): Boolean {
            if (state == -1) advance()
            return state == 1
        }

        override fun next(): IntRange {
            if (state == -1) advance()
            if (state == 0) throw NoSuchElementException()

            val result = nextState!!

            nextState = null
            state = -1
            return result
        }
    }
}
