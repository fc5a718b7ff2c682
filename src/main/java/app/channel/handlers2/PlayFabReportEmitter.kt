package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class PlayFabReportEmitter(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
    private val owner: ChannelViewModel,
    private val result: f.a.c.a.g_2.d_2,
) : f.b.e_2 {

    /**
     * Every failure, whatever its cause, is replaced by StopSignalException.instance.
     */
    override fun a(emitter: f.b.c_2) {
        try {
            // A missing "tag" or "message" throws before the result is answered, so the result is
            // never answered.
            owner.playFabApi.reportEvent(
                data.first.a(
                    "tag",
                ) ?: throw Exception(),
                data.first.a(
                    "message",
                ) ?: throw Exception(),
            )

            result.c(
                null,
            )

            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(
                StopSignalException.instance,
            )
        }
    }
}
