/*
 * Ignores its Unit input and returns the call-blocking service's Single that reports whether
 * all-calls blocking is enabled.
 */
package app.settings.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Unit

class AllCallsBlockingMapper(private val viewModel: SettingsViewModel) : Function<Unit, Single<Boolean>> {
    override fun apply(unit: Unit): Single<Boolean> {
        return viewModel.callBlockingService.isAllCallsBlockingEnabledSingle()
    }
}
