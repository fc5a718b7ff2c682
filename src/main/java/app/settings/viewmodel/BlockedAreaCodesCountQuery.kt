/*
 * Exposes the repository's blocked-area-code count Flowable as a flatMap Function, ignoring its
 * input.
 */
package app.settings.viewmodel

import io.reactivex.Flowable
import io.reactivex.functions.Function

class BlockedAreaCodesCountQuery(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Int>> {
    override fun apply(t: Any): Flowable<Int> =
        viewModel.settingsRepository.blockedAreaCodesCountFlowable()
}
