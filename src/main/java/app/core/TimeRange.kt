package app.core

/** From start, included, to end, excluded, in epoch milliseconds. */
data class TimeRange(val start: Long, val end: Long)
