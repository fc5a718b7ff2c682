/*
 * Resolves each blacklisted number to a [number, contact] pair and collects them into one list.
 * Because flatMapSingle merges the lookups, the list order can differ from the input, and an empty
 * input gives an empty list.
 */
package app.blacklist.viewmodel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactLookupFunction(
        private val viewModel: BlacklistViewModel
) : Function<List<String>, Single<List<Array<Any?>>>> {

    override fun apply(phoneNumbers: List<String>): Single<List<Array<Any?>>> {
        return Flowable.fromIterable(phoneNumbers)
                .flatMapSingle(ContactByPhoneFunction(viewModel))
                .toList()
    }
}
