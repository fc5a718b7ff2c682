package app.channel.handlers2

import io.reactivex.functions.BiFunction
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.functions.Function
import io.reactivex.Single

/**
 * Looks a logged number up in the black and white lists; a log entry without
 * a number counts as blocked only if the system marked it so.
 */
class CallLogBlockCheck(
    private val callLog: CallLog,
    private val owner: ChannelViewModel,
    private val simCountryIso: String,
) : Function<Unit, Single<Boolean>> {

    override fun apply(t: Unit) =
        if (callLog.number.isNotBlank()) {
            // Both lookups use the SIM country ISO, and their two results are merged by
            // BooleanOrCombiner.
            Single.zip(
                owner.userGeneratedDatabaseApi.isPhoneNumberBlacklisted(
                    callLog.number,
                    simCountryIso,
                ),
                owner.userGeneratedDatabaseApi.isPhoneNumberWhitelisted(
                    callLog.number,
                    simCountryIso,
                ),
                BooleanOrCombiner.INSTANCE as BiFunction<Boolean, Boolean, Boolean>,
            )
        } else {
            // Without a number, the result is true only when the log type is BLOCKED.
            Single.just(CallLog.Type.BLOCKED == callLog.type)
        }
}
