/*
 * Submits a Do Not Call registry registration through the handler's interactor, then runs
 * RegistrationWorkScheduler.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class DncRegistrationSubmitter(private val handler: ChannelViewModel) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        val registration = t as DoNotCallRegisrtyRegistration

        return handler
            .dncRpaRegistrationInteractor
            .submitDncRegistration(registration)
            .onErrorComplete()
            .andThen(Completable.create(RegistrationWorkScheduler(handler)))
    }
}
