package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Single as s
import io.reactivex.functions.Function

class OptInInsertMapper(private val provider: ChannelViewModel) : Function<Registration, s<Unit>> {
    override fun apply(registration: Registration): s<Unit> {
        // Inserts one opt-in for each registration received, through the user-generated database
        // API.
        return provider.userGeneratedDatabaseApi.insertOptIn(registration).andThen(s.just(Unit))
    }
}
