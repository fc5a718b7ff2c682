/*
 * Orders items by their PhoneBookContact name using the given string comparator; every item
 * compared must be a PhoneBookContact, or the cast throws.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {

    override fun compare(a: T, b: T): Int =
        comparator.compare((a as PhoneBookContact).name, (b as PhoneBookContact).name)
}
