package app.core

/** A row that shows a plain part (a notice, a spacer) as it is. */
data class WrappedCardItem(val item: Any) : CardListItem
