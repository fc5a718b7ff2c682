/*
 * Filters contact rows by a search result: a successful query keeps only rows whose contact name
 * contains it, ignoring case, and any other result returns the full list.
 */
package app.contacts.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.functions.Function

class ContactSearchFilter constructor(
    private val contacts: List<Array<Any>>,
) : Function<Result<String>, List<Array<Any>>> {
    override fun apply(searchRequest: Result<String>): List<Array<Any>> {
        return when (searchRequest) {
            is Result.Success -> {
                val query = searchRequest.data

                // A null, empty or whitespace-only query means no filter, so "  " returns every
                // row.
                if (query.isNullOrBlank()) {
                    contacts
                } else {
                    contacts
                        .filter {
                            val contact = it[0] as PhoneBookContact
                            contact.name.contains(query, true)
                        }
                }
            }
            else -> {
                contacts
            }
        }
    }
}
