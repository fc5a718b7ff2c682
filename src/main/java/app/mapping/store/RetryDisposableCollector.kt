/*
 * Keeps the connection Disposable of dataModelsFlowable in viewModel.disposables, so onCleared
 * disposes it.
 */
package app.mapping.store

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RetryDisposableCollector(private val viewModel: WhitelistViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.disposables.add(t)
    }
}
