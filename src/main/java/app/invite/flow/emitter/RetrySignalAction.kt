/*
 * Callback that emits Unit on the view model's retrySubject each time it is invoked.
 */
package app.invite.flow.emitter

import app.invite.flow.InviteViewModel

class RetrySignalAction(private val viewModel: InviteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.retrySubject.onNext(Unit)
    }
}
