package app.core

/** The rows a card built, and the actions it offers. */
data class EstimatesResult(val items: List<CardListItem>, val actions: List<Any>)
