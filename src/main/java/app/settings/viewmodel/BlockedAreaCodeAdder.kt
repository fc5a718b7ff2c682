/*
 * Adapts adding a fixed area code, chosen at construction, into a Function returning the
 * repository's Completable; the input is ignored.
 */
package app.settings.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function

class BlockedAreaCodeAdder(
    private val viewModel: SettingsViewModel,
    private val code: String
) : Function<Any, Completable> {
    override fun apply(t: Any): Completable =
        viewModel.settingsRepository.addBlockedAreaCode(code)
}
