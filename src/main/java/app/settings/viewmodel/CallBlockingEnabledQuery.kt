/*
 * Wraps the repository's call-blocking-enabled Single as a flatMap Function, ignoring the incoming
 * item.
 */
package app.settings.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function

class CallBlockingEnabledQuery(
    private val viewModel: SettingsViewModel
) : Function<Any, Single<Boolean>> {
    override fun apply(t: Any): Single<Boolean> =
        viewModel.settingsRepository.isCallBlockingEnabledSingle()
}
