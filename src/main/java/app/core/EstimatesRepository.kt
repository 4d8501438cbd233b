/*
 * A suspend loader of the Estimate for one TimeRange.
 */
package app.core

/** Where the estimated time of use over a range comes from. */
interface EstimatesRepository {
    suspend fun load(range: TimeRange): Estimate
}
