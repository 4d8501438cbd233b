/*
 * Each card passes its host and type to ScopedItem, together with an empty int array and 0. onInit
 * does nothing unless a card overrides it.
 */
package app.core

/**
 * A card of the insights screen: an item of the screen's host that stands for one permission type
 * and builds its rows when asked.
 */
abstract class CardProvider(host: CardHost, type: PermissionType) : ScopedItem(host, type, IntArray(0), 0) {
    abstract fun isEnabled(): Boolean

    open fun onInit() {
    }

    abstract suspend fun buildEstimateItems(): EstimatesResult
}
