package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Returns a [Unit] [Single] and removes a blocked area code from the database. */
class DeleteBlockedAreaCodeFunction(
    private val handlers: ChannelViewModel,
) : f.b.a0.f_2 {
    override fun f(t: Any?): Any {
        // Input must be the area code string; other values fail the cast.
        val areaCode = t as String

        return handlers.userGeneratedDatabaseApi.deleteBlockedAreaCode(areaCode).d(
            f.b.s.j(
                Unit,
            ),
        )
    }
}
