/*
 * Sorts contact rows by contact name, ignoring case, into a new list and leaves the input
 * unchanged.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function

object ContactsSorter : Function<List<Array<Any>>, List<Array<Any>>> {
    override fun apply(data: List<Array<Any>>): List<Array<Any>> {
        return data.sortedWith(ContactNameComparator<Array<Any>>(String.CASE_INSENSITIVE_ORDER))
    }
}
