package app.mapping.store

import io.reactivex.functions.Function

/**
 * Appends to the arguments whether their phone number is currently being processed.
 */
class ProcessingLookupArgs(private val processingItems: Map<String, Unit>) : Function<Array<Any>, Array<Any>> {
    override fun apply(t: Array<Any>): Array<Any> {
        // Element 0 must be the number String; for example, [n, c] becomes [n, c, true] while n is
        // processing.
        return t + processingItems.containsKey(t[0] as String)
    }
}
