package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Flowable
import io.reactivex.functions.Function

class RegistrationsStartMapper(val database: ChannelViewModel) : Function<Any, Flowable<List<Registration>>> {
    override fun apply(result: Any): Flowable<List<Registration>> {
        // The input carries no data, and the cast throws for anything but Unit.
        result as Unit
        return database.userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable()
    }
}
