/*
 * Stores a processor and item list so that invoking this object later suspends while the processor
 * handles those items.
 */
package app.core

class ListBatchContinuation(
    val processor: ItemProcessor,
    val items: ArrayList<Any?>,
) {
    suspend operator fun invoke() {
        processor.process(items)
    }
}
