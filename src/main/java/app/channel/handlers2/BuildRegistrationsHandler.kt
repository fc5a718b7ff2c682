package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Registration

class BuildRegistrationsHandler(private val appServices: ChannelViewModel) :
    f.b.a0.f_2<List<Registration>, f.b.s<Unit>> {

    /**
     * The same registrations list is passed both to DoNotCallRegistryFinder and to registerOptIns.
     */
    override fun f(registrations: List<Registration>) =
        registrations.run {
            f.b.b0.e.f.a(DoNotCallRegistryFinder(this))
                .h(DncRegistrationSubmitter(appServices))
                .j()
                .b(appServices.userGeneratedDatabaseApi.registerOptIns(this)).d(f.b.s.j(Unit))
        }
}
