/*
 * Computes the current calendar year and a year's bounds with Calendar in the default time zone.
 */
package app.core

import java.util.Calendar

/** The years of the estimates, in the device's time zone. */
object EstimatesTimeSource {
    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    // The whole year: from its first midnight to the next year's.
    fun range(year: Int): TimeRange {
        val calendar = Calendar.getInstance()
        // clear resets every field, so the dates set below land on midnight and not on the current
        // time of day.
        calendar.clear()
        calendar.set(year, Calendar.JANUARY, 1)
        val start = calendar.timeInMillis
        calendar.set(year + 1, Calendar.JANUARY, 1)
        // The end is the next year's first instant, so the range is half-open.
        return TimeRange(start, calendar.timeInMillis)
    }
}
