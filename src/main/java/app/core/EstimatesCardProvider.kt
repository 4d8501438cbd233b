/*
 * Builds a card for the current calendar year: a row with the year's total estimate in
 * milliseconds, then one item per state from a subscription created in onInit, then a notice
 * quoting the subscription's summary, then a spacer.
 */
package app.core

import dralalio.launcher.R
import np.NPFog

internal class EstimatesCardProvider(
    host: CardHost,
    private val provider: EstimatesSubscriptionProvider,
    private val repository: EstimatesRepository,
) : CardProvider(host, PermissionType.YEARLY_USAGE_STATS) {
    /**
     * Set only in onInit, so calling buildEstimateItems before onInit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscription: EstimatesSubscription

    /**
     * Returns false unconditionally, whatever the permission or data.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun onInit() {
        super.onInit()
        subscription = provider.provide()
    }

    override suspend fun buildEstimateItems(): EstimatesResult {
        val year = EstimatesTimeSource.currentYear()
        val range = EstimatesTimeSource.range(year)
        val items = ArrayList<CardListItem>()
        val estimate = repository.load(range).millis
        items.add(EstimateRow(type, estimate, context.getString(NPFog.d(2095104688), year.toString())))
        // Per-entry states for the year's range, loaded off the calling thread by the subscription
        val states = subscription.queryStates(range.start, range.end)
        items += states.map { state -> EstimateCardItem(state) }
        val noticeItem = WrappedCardItem(
            NoticeText(context.getString(R.string.estimates_notice, subscription.summary(range)))
        )
        items.add(noticeItem)
        items.add(WrappedCardItem(SpacerCardItem()))
        // The second list is always empty.
        return EstimatesResult(items, emptyList())
    }
}
