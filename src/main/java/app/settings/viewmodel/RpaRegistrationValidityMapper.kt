/*
 * Ignores its Unit input and returns the Single from dncRpaInteractor.value that tells whether RPA
 * registration is valid.
 */
package app.settings.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Unit

class RpaRegistrationValidityMapper(private val viewModel: SettingsViewModel) : Function<Unit, Single<Boolean>> {
    override fun apply(unit: Unit): Single<Boolean> {
        return viewModel.dncRpaInteractor.value.isValidForRpaRegistrationSingle()
    }
}
