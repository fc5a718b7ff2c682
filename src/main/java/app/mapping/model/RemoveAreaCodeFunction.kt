/*
 * Ignores its Unit input and returns the interactor's Completable that removes the single code
 * given at construction.
 */
package app.mapping.model

import io.reactivex.Completable
import io.reactivex.functions.Function

internal class RemoveAreaCodeFunction(private val viewModel: SettingsAreaCodesViewModel,
                                      private val code: String) : Function<Unit, Completable> {
    override fun apply(ignored: Unit): Completable = viewModel.settingsInteractor.value.removeBlockedAreaCode(code)
}
