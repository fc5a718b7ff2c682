package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

// Orders contacts by their names using the given name comparator
internal  class ContactNameComparator<in T>(val delegate: Comparator<String?>) : Comparator<PhoneBookContact> {

    /**
     * Null names go straight to the delegate, which decides where they sort.
     */
    override fun compare(left: PhoneBookContact, right: PhoneBookContact): Int =
            delegate.compare(left.name, right.name)

}
