package app.channel.handlers2

class WhitelistedCountEmitter(
    private val methodChannel: f.a.c.a.g_2,
    private val count: Int,
) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            // Sends the count under "whitelistedCountUpdated"; a failure reaches the emitter
            // unchanged rather than replaced.
            methodChannel.a(
                "whitelistedCountUpdated",
                count,
                null,
            )

            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(
                e,
            )
        }
    }
}
