/*
 * Stores each received Disposable in the view model's composite, which disposes it once the view
 * model clears.
 */
package app.mapping

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableAdder(private val viewModel: SearchViewModel) :
    Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.disposables.add(t as Disposable)
    }
}
