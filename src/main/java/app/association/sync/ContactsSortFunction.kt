/*
 * Returns a new list sorted by ContactNameComparator with case-insensitive string order, leaving
 * the input list unchanged.
 */
package app.association.sync

import io.reactivex.functions.Function

object ContactsSortFunction : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val contacts = t as List<String>
        return contacts.sortedWith(ContactNameComparator(String.CASE_INSENSITIVE_ORDER))
    }
}
