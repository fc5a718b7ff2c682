/*
 * Adds each Disposable it receives to the view model's disposable container, so the subscription
 * can be disposed together with the others held there.
 */
package app.mapping.model

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ProcessingStateConsumer(private val viewModel: SettingsAreaCodesViewModel) : Consumer<Any> {

    override fun accept(disposable: Any?) {
        disposable as Disposable

        viewModel.disposable.add(disposable)
    }
}
