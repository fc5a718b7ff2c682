/*
 * Sorts contacts into a new list through ContactNameComparator, comparing case-insensitively, with
 * nullsFirst placing null keys before all others.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

object SortContactsByNameFunction :
    Function<List<PhoneBookContact>, List<PhoneBookContact>> {

    override fun apply(t: List<PhoneBookContact>): List<PhoneBookContact> {
        return t.sortedWith(ContactNameComparator<PhoneBookContact>(nullsFirst(String.CASE_INSENSITIVE_ORDER)))
    }

}
