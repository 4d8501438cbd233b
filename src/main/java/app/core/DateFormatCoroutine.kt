/*
 * Formats the receiver's timestamp as a date string into formatted, or null if formatting fails.
 */
package app.core

import java.text.DateFormat

suspend fun TimestampSource.formatTimestamp() {
    // A null timestamp skips everything, leaving formatted unchanged.
    readTimestamp()?.let {
        formatted = try {
            DateFormat.getDateInstance().format(it)
        } catch (e: IllegalArgumentException) {
            logError(e, "Cannot format $it")
            null
        }
    }
}
