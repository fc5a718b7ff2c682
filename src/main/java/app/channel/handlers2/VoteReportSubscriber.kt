package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException

/**
 * Each call writes one fixed-shape map of the safe and unsafe vote counts to the result.
 */
class VoteReportSubscriber(
    private val stats: RobocallStats,
    private val result: f.a.c.a.g_2.d_2
) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            result.c(
                mapOf(
                    "safeVotes" to stats.safeVotes,
                    "unsafeVotes" to stats.unsafeVotes
                )
            )
            // Reached only if result.c returned without throwing; any exception is replaced by one
            // fixed exception.
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
