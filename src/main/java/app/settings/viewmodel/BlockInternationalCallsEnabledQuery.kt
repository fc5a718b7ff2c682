/*
 * Wraps the repository's international-calls-enabled Single as a Function so it can be flatMapped;
 * the input item is ignored.
 */
package app.settings.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function

class BlockInternationalCallsEnabledQuery(
    private val viewModel: SettingsViewModel
) : Function<Any, Single<Boolean>> {
    override fun apply(t: Any): Single<Boolean> =
        viewModel.settingsRepository.isBlockInternationalCallsEnabledSingle()
}
