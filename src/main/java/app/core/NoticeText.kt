/*
 * Wraps a single string; as a data class, equality and hashing follow that text.
 */
package app.core

data class NoticeText(val text: String)
