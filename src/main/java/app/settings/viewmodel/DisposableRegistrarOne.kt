/*
 * Collects the received Disposable into viewModel.disposables; a non-Disposable input throws on
 * the cast.
 */
package app.settings.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableRegistrarOne(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.disposables.add(t as Disposable)
    }
}
