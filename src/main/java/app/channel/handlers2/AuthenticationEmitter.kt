package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Authentication

class AuthenticationEmitter(private val authentication: Authentication, private val result: f.a.c.a.g_2.d_2) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        // These three key strings make up the whole map sent as the result; renaming one changes
        // what the receiver gets.
        try {
            result.c(
                mapOf(
                    "playFabId" to authentication.playFabId,
                    "sessionTicket" to authentication.sessionTicket,
                    "entityToken" to authentication.entityToken
                )
            )
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(StopSignalException)
        }
    }
}
