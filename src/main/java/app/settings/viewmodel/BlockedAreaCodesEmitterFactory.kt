/*
 * Turns a blocked-area-code count into a Single<String> built by BlockedAreaCodesTextEmitter; the
 * input must be an Int.
 */
package app.settings.viewmodel

import app.settings.intent.BlockedAreaCodesTextEmitter
import io.reactivex.Single
import io.reactivex.functions.Function

class BlockedAreaCodesEmitterFactory(
    private val viewModel: SettingsViewModel
) : Function<Any, Single<String>> {
    /**
     * Single.create runs the emitter again for each subscription.
     */
    override fun apply(t: Any): Single<String> =
        Single.create(
            BlockedAreaCodesTextEmitter(viewModel, t as Int))
}
