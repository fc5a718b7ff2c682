/*
 * Re-filters the given rows against every search result from the view model, starting with the
 * latest replayed query.
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.functions.Function

class SearchFilterMapper constructor(
    private val viewModel: ContactsViewModel,
) : Function<List<Array<Any>>, Flowable<List<Array<Any>>>> {
    override fun apply(data: List<Array<Any>>): Flowable<List<Array<Any>>> {
        return viewModel.searchFlowable.map(ContactSearchFilter(data))
    }
}
