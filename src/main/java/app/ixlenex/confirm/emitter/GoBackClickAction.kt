/*
 * A click handler that pushes Unit into the view model's goBackSubject on each call.
 */
package app.ixlenex.confirm.emitter

import app.errors.legacy.GyftConfirmationViewModel

class GoBackClickAction (

        /*required*/ private val builder: GyftConfirmationViewModel

) : () -> Unit {

    override fun invoke() = builder.goBackSubject.onNext(Unit)
}
