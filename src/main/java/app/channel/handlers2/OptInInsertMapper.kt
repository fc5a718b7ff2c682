package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import f.b.s

class OptInInsertMapper(private val provider: ChannelViewModel) : f.b.a0.f_2<Registration, s<Unit>> {
    override fun f(registration: Registration): s<Unit> {
        // Inserts one opt-in for each registration received, through the user-generated database
        // API.
        return provider.userGeneratedDatabaseApi.insertOptIn(registration).d(s.j(Unit))
    }
}
