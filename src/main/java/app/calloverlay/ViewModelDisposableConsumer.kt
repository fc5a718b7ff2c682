/*
 * Hands each received disposable to the view model by adding it to viewModel.disposables.
 */
package app.calloverlay

import io.reactivex.functions.Consumer as e_2
import io.reactivex.disposables.Disposable as c_2

class ViewModelDisposableConsumer(private val viewModel: CallOverlayViewModel) : e_2<c_2> {
    override fun accept(d: c_2) {
        viewModel.disposables.add(d)
    }
}
