package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class VoteReportMessageMapper(
        val database: ChannelViewModel) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
        val voteEmitter = VoteEmitter(result)
        // The steps run in order: VoteReportConsumer, VoteReportPairMapper, then
        // IntentStorageMapper. PairErrorFallback shares VoteEmitter's call pair.
        return f.b.b0.e.f.a(voteEmitter)
                .e(VoteReportConsumer(database))
                .g(VoteReportPairMapper(database))
                .g(IntentStorageMapper(result))
                .n(PairErrorFallback(result))
    }
}
