/*
 * Ignores its Unit trigger and returns the interactor's flowable of whitelisted phone numbers,
 * which WhitelistLoadFlow switches to on each load.
 */
package app.mapping.store

import io.reactivex.Flowable
import io.reactivex.functions.Function

class WhitelistedNumbersLoader(private val viewModel: WhitelistViewModel) : Function<Unit, Flowable<List<String>>> {
    override fun apply(t: Unit): Flowable<List<String>> {
        return viewModel.whitelistInteractor.whitelistedNumbersFlowable()
    }
}
