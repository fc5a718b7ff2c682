/*
 * Orders phone book contacts by their name alone, through the wrapped string comparator.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactNameComparator(
        val comparator: Comparator<String>) : Comparator<PhoneBookContact> {

    override fun compare(o1: PhoneBookContact, o2: PhoneBookContact): Int =
            comparator.compare(o1.name, o2.name)
}
