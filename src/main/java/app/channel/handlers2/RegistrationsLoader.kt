package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class RegistrationsLoader(val database: ChannelViewModel) : Function<Any, Any> {
    override fun apply(result: Any): Any {
        // The input carries no data, and the cast throws for anything but Unit.
        result as Unit
        return database.userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable()
    }
}
