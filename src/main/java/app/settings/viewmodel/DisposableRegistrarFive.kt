/*
 * Adds the received Disposable to viewModel.disposables; a non-Disposable input fails the cast.
 */
package app.settings.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableRegistrarFive(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.disposables.add(t as Disposable)
    }
}
