/*
 * Runs the registration list through DoNotCallRegistryFinder and DncRegistrationSubmitter, then
 * registers opt-ins for the same list and emits Unit.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Single
import io.reactivex.functions.Function

class BuildRegistrationsHandler(private val appServices: ChannelViewModel) :
    Function<List<Registration>, Single<Unit>> {

    override fun apply(registrations: List<Registration>): Single<Unit> =
        registrations.run {
            // Because of onErrorComplete, a failure while finding or submitting still lets
            // registerOptIns run, and only an error from registerOptIns reaches the caller.
            Single.create(DoNotCallRegistryFinder(this))
                .flatMapCompletable(DncRegistrationSubmitter(appServices))
                .onErrorComplete()
                .andThen(appServices.userGeneratedDatabaseApi.registerOptIns(this)).andThen(Single.just(Unit))
        }
}
