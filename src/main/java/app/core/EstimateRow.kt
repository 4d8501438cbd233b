package app.core

/** A card's headline row: its type, the estimate in milliseconds and the row's title. */
data class EstimateRow(val type: PermissionType, val estimate: Long, val title: String) : CardListItem
