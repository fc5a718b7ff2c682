/*
 * Stores the received Disposable in viewModel.disposables; input that is not a Disposable fails
 * the cast.
 */
package app.settings.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableRegistrarTwo(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.disposables.add(t as Disposable)
    }
}
