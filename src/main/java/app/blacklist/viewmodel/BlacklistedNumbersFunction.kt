/*
 * Ignores its Unit input and returns the blacklist interactor's flowable of blacklisted numbers,
 * which RetryLoadFunction switch-maps into.
 */
package app.blacklist.viewmodel

import io.reactivex.Flowable
import io.reactivex.functions.Function

class BlacklistedNumbersFunction(
        private val viewModel: BlacklistViewModel
) : Function<Unit, Flowable<List<String>>> {

    override fun apply(unit: Unit): Flowable<List<String>> {
        return viewModel.blacklistInteractor.value.blacklistedNumbersFlowable()
    }
}
