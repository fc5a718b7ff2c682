/*
 * Adds the connection disposable that autoConnect hands over for dataModels to the view model's
 * disposables, so onCleared disconnects that stream.
 */
package app.blacklist.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableAddConsumer(
        private val viewModel: BlacklistViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.disposables.add(disposable)
    }
}
