/*
 * Adds the connection Disposable handed over by autoConnect to viewModel.disposables, so onCleared
 * disposes it.
 */
package app.mapping.store

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadDisposableCollector(private val viewModel: WhitelistViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.disposables.add(t)
    }
}
