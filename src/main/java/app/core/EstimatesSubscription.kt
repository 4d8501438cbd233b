/*
 * queryStates takes raw start and end longs and suspends. summary takes a TimeRange and returns
 * its text at once.
 */
package app.core

/**
 * The per-entry states of a range, and a summary of a range for the card's notice. queryStates
 * loads off the calling thread.
 */
interface EstimatesSubscription {
    suspend fun queryStates(start: Long, end: Long): List<Any>

    fun summary(range: TimeRange): String
}
