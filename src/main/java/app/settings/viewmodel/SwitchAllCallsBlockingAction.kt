/*
 * Adapts the repository's all-calls-blocking toggle Completable into a flatMap Function; the input
 * is ignored.
 */
package app.settings.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function

class SwitchAllCallsBlockingAction(
    private val viewModel: SettingsViewModel
) : Function<Any, Completable> {
    override fun apply(t: Any): Completable =
        viewModel.settingsRepository.switchAllCallsBlocking()
}
