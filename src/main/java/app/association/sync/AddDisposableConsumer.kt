/*
 * Puts each connection Disposable it receives into the view model's disposables, so onCleared can
 * clear it.
 */
package app.association.sync

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AddDisposableConsumer(private val viewModel: AssociationViewModel) :
    Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.disposables.add(disposable)
    }
}
