package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CallLog

/**
 * Looks a logged number up in the black and white lists; a log entry without
 * a number counts as blocked only if the system marked it so.
 */
class CallLogBlockCheck(
    private val callLog: CallLog,
    private val owner: ChannelViewModel,
    private val simCountryIso: String,
) : f.b.a0.f_2<Unit, f.b.s<Boolean>> {

    override fun f(t: Unit) =
        if (callLog.number.isNotBlank()) {
            // Both lookups use the SIM country ISO, and their two results are merged by
            // BooleanOrCombiner.
            f.b.s.s(
                owner.userGeneratedDatabaseApi.isPhoneNumberBlacklisted(
                    callLog.number,
                    simCountryIso,
                ),
                owner.userGeneratedDatabaseApi.isPhoneNumberWhitelisted(
                    callLog.number,
                    simCountryIso,
                ),
                BooleanOrCombiner,
            )
        } else {
            // Without a number, the result is true only when the log type is BLOCKED.
            f.b.s.j(CallLog.Type.BLOCKED == callLog.type)
        }
}
