/*
 * A contract for a settable formatted string, a suspending read of the raw value, and error
 * logging.
 */
package app.core

/**
 * Something that holds a timestamp (a Date or a Number of epoch milliseconds) and shows it
 * formatted; see formatTimestamp.
 */
interface TimestampSource {
    var formatted: String?

    suspend fun readTimestamp(): Any?

    fun logError(e: Throwable, message: String)
}
