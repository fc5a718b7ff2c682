/*
 * Looks up every phone number through LookupContactFunction and emits one list once all lookups
 * succeed, in completion order rather than input order; any failed lookup fails the list.
 */
package app.mapping.store

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class PhoneNumbersFlowFactory(private val viewModel: WhitelistViewModel) : Function<List<String>, Single<List<Array<Any>>>> {
    override fun apply(t: List<String>): Single<List<Array<Any>>> {
        return Flowable.fromIterable(t).flatMapSingle(LookupContactFunction(viewModel)).toList()
    }
}
