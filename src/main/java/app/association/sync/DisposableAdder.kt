/*
 * Adds each Disposable it receives to viewModel.disposables; any other value fails the cast.
 */
package app.association.sync

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableAdder(private val viewModel: AssociationViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val disposable = t as Disposable
        viewModel.disposables.add(disposable)
    }
}
