/*
 * Functional interface whose one suspend method handles a batch of items.
 */
package app.core

/** Works through a batch of items; see ListBatchContinuation. */
fun interface ItemProcessor {
    suspend fun process(items: ArrayList<Any?>)
}
