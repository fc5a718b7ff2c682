/*
 * A click handler that pushes Unit into the view model's retrySubject on each call.
 */
package app.ixlenex.confirm.emitter

import app.errors.legacy.GyftConfirmationViewModel

class RetryClickAction (

    /*required*/ private val builder: GyftConfirmationViewModel

) : () -> Unit {

    override fun invoke() = builder.retrySubject.onNext(Unit)
}
