/*
 * A single-method interface, so a Kotlin lambda can supply the subscription.
 */
package app.core

fun interface EstimatesSubscriptionProvider {
    fun provide(): EstimatesSubscription
}
