/*
 * Sends the requested name to the display-name interactor once it is applied to Unit.
 */
package app.zallefen.createdisplayname

import app.createdisplayname.model.CreateDisplayNameRequest
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Completable
import io.reactivex.functions.Function

class UpdateDisplayNameAction(
        private val owner: CreateDisplayNameViewModel,
        private val request: Result<CreateDisplayNameRequest>
) : Function<Unit, Completable> {

    override fun apply(it: Unit): Completable {
        // The cast needs a Success request; a request of any other kind would throw
        // ClassCastException.
        return owner.displayNameInteractor.updateDisplayName((request as Result.Success<CreateDisplayNameRequest>).data.name)
    }
}
