package app.core

/** Empty room at the end of a card. */
class SpacerCardItem
