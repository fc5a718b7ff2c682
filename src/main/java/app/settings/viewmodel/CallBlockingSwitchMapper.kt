/*
 * Maps each Unit trigger to the Completable from the service's switchCallBlocking, so the work
 * runs once that Completable is subscribed.
 */
package app.settings.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Unit

class CallBlockingSwitchMapper(private val viewModel: SettingsViewModel) : Function<Unit, Completable> {
    override fun apply(unit: Unit): Completable {
        return viewModel.callBlockingService.switchCallBlocking()
    }
}
