/*
 * Adds each Disposable it receives to the view model's disposables; any other input fails the
 * cast.
 */
package app.invite.flow

import io.reactivex.functions.Consumer as e_2

class DisposableCollector(private val viewModel: InviteViewModel) : e_2<Any> {
    override fun accept(disposable: Any) {
        viewModel.disposables.add(disposable as io.reactivex.disposables.Disposable)
    }
}
