/*
 * Adds each Disposable it receives to the view model's disposables, just as
 * SettingsDisposableConsumer does, so both fill one collection.
 */
package app.settings.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SubscriptionDisposableConsumer(
    private val viewModel: SettingsViewModel,
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.disposables.add(disposable)
    }
}
