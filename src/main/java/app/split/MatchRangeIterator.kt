/*
 * Produces the index ranges of input text that lie between successive matches, as a split does,
 * with the final range running to the end of the input. hasNext and next share one cached result:
 * calcNext fills nextRange and sets nextState to 1 or 0. next hands that range out and resets the
 * state to -1, so the following call searches again.
 */
package app.split

class MatchRangeIterator(private val source: MatchSource) : Iterator<IntRange> {
    private var nextState: Int = -1              // 0: Not found, 1: Found, -1: Not ready
    private var nextRange: IntRange? = null
    private var matchCount = 0
    private var nextSearchIndex: Int = source.startIndex.coerceIn(0, source.input.length)
    private var nextStartIndex: Int = nextSearchIndex

    private fun calcNext() {
        val currentSearchIndex = nextSearchIndex
        if (currentSearchIndex < 0) {
            nextState = 0
            nextRange = null
            return
        }

        // With limit 3, the third call skips searching and returns the tail, so at most 3 ranges
        // appear.
        if (source.limit > 0 && ++matchCount >= source.limit || currentSearchIndex > source.input.length) {
            nextRange = nextStartIndex..source.input.lastIndex
            nextSearchIndex = -1
            nextState = 1
            return
        }

        val matchResult = source.getNextMatch(source.input, currentSearchIndex)
        if (matchResult != null) {
            val (index, length) = matchResult
            nextRange = nextStartIndex until index
            nextStartIndex = index + length
            nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0 // Ensure forward progress on empty matches
            nextState = 1
        } else {
            // With no further match, the tail range ends iteration by setting nextSearchIndex to
            // -1.
            nextRange = nextStartIndex..source.input.lastIndex
            nextSearchIndex = -1
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calcNext()
        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        nextState = -1
        return result
    }

}
