package app.core

/** A row for one per-entry state of an estimates subscription. */
data class EstimateCardItem(val state: Any) : CardListItem
