/*
 * Ignores its Unit trigger and returns the blocked-area-codes flow from the view model's settings
 * interactor.
 */
package app.mapping.model

import io.reactivex.Flowable
import io.reactivex.functions.Function

class BlockedAreaCodesMapper(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Flowable<List<String>>> {

    override fun apply(t: Any): Flowable<List<String>> {
        t as Unit

        return viewModel.settingsInteractor.value.blockedAreaCodesFlowable()
    }
}
