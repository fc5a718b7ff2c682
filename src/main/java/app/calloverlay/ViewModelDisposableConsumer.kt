package app.calloverlay

import f.b.a0.e_2
import f.b.y.c_2

class ViewModelDisposableConsumer(private val viewModel: CallOverlayViewModel) : e_2<c_2> {
    /**
     * Each received disposable is passed to the view model's disposables.
     */
    override fun accept(d: c_2) {
        viewModel.disposables.c(d)
    }
}
