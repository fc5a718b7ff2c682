package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.f_2
import f.a.c.a.g_2.d_2

class ChannelMethodDispatcher(
    private val channel: ChannelViewModel
) : f.b.a0.f_2<Pair<f_2, d_2>, f.b.s<Unit>> {

    /**
     * Every branch ends in .d(f.b.s.j(Unit)), so each yields f.b.s<Unit>.
     */
    override fun f(
        pair: Pair<f_2, d_2>
    ): f.b.s<Unit> {

        val result = pair.second

        // Only "getAuthentication" and "reportEvent" have handlers; any other method name goes to
        // PairCompletionEmitter.
        return when (pair.first.a) {
            "getAuthentication" -> channel.playFabApi.authenticationSingleWithPredicate()
                .l(f.b.x.b.a.a())
                .h(AuthenticationMapper(result))
                .k(ResultErrorLogger(result))
                .d(f.b.s.j(Unit))

            "reportEvent" -> f.b.s.j(Unit)
                .h(ChannelFlowableFunction(pair = pair, channel = channel, result = result))
                .f(ErrorReporter(channel = channel))
                .k(ResultErrorHandlerFunction(result))
                .d(f.b.s.j(Unit))

            else -> f.b.b0.e.a.b_2(PairCompletionEmitter(pair)).j()
                .d(f.b.s.j(Unit))
        }
    }
}
