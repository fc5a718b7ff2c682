/*
 * Wraps the repository's unknown-caller-blocking toggle Completable as a flatMap Function,
 * ignoring the incoming item.
 */
package app.settings.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function

class SwitchBlockUnknownCallerAction(
    private val viewModel: SettingsViewModel
) : Function<Any, Completable> {
    override fun apply(t: Any): Completable =
        viewModel.settingsRepository.switchBlockUnkownCaller()
}
