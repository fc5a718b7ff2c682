package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

/** Returns a [Unit] [Single] and removes a blocked area code from the database. */
class DeleteBlockedAreaCodeFunction(
    private val handlers: ChannelViewModel,
) : Function<Any, Single<Unit>> {
    override fun apply(t: Any): Single<Unit> {
        // Input must be the area code string; other values fail the cast.
        val areaCode = t as String

        return handlers.userGeneratedDatabaseApi.deleteBlockedAreaCode(areaCode).andThen(
            Single.just(
                Unit,
            ),
        )
    }
}
