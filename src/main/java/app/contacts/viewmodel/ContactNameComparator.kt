/*
 * Orders contact rows by name, where each row's first element must be a PhoneBookContact, and
 * delegates the name comparison to the supplied string comparator.
 */
package app.contacts.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactNameComparator<T> constructor(
    private val comparator: Comparator<String>
) : Comparator<Array<Any>> {
    override fun compare(o1: Array<Any>, o2: Array<Any>): Int {
        val first = o1[0] as PhoneBookContact
        val second = o2[0] as PhoneBookContact
        return comparator.compare(first.name, second.name)
    }
}
