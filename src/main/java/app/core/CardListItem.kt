package app.core

/** A row of a card's list. */
interface CardListItem
