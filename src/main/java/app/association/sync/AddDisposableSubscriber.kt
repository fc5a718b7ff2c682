/*
 * Adds each received Disposable to the view model's disposables; autoConnect calls it with the
 * connection handle of a replayed stream.
 */
package app.association.sync

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AddDisposableSubscriber(private val viewModel: AssociationViewModel) :
    Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.disposables.add(disposable)
    }
}
