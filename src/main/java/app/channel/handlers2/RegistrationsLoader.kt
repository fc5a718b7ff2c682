package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class RegistrationsLoader(val database: ChannelViewModel) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        // The input carries no data, and the cast throws for anything but Unit.
        result as Unit
        return database.userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable()
    }
}
