package app.core

/** An estimated time of use, in milliseconds. */
data class Estimate(val millis: Long)
