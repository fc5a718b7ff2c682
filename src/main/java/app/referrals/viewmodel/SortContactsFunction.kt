/*
 * Returns a new list of contacts sorted by name ignoring case. sortedWith is stable, so "bob" and
 * "Bob" keep their input order.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function as f_2

object SortContactsFunction : f_2<List<PhoneBookContact>, List<PhoneBookContact>> {

    override fun apply(t: List<PhoneBookContact>): List<PhoneBookContact> =
            t.sortedWith(
                    ContactNameComparator(
                            String.CASE_INSENSITIVE_ORDER))
}
