/*
 * Registers a subscription's Disposable in viewModel.disposables, as SubscriptionForwarder does,
 * so its lifetime follows that container.
 */
package app.invite.flow

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ViewModelSubscriptionConsumer(
    private val viewModel: InviteViewModel
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        viewModel.disposables.add(t)
    }
}
