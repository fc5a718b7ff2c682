/*
 * Adds each received Disposable to viewModel.disposables; other input types fail the cast.
 */
package app.settings.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableRegistrarThree(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.disposables.add(t as Disposable)
    }
}
