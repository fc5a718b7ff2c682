package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Handles the method call to vote whether or not a call is malicious. */
class VoteChannelFunction2(
    private val handlers: ChannelViewModel,
) : f.b.a0.f_2 {
    override fun f(t: Any?): Any {
        val data = t as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
        val result = data.second

        // The result is taken once, so the success and error mappers both write to the same method
        // call.
        return f.b.b0.e.f.a(VoteArgumentsSource(data))
            .g(BuildVoteChannelHandler(handlers))
            .l(f.b.d0.a.c)
            .g(PhoneListUpdateMapper(handlers))
            .l(f.b.x.b.a.a())
            .h(ResultUnitFlowMapper(result))
            .k(ResultErrorSingleMapper(result))
            .d(f.b.s.j(Unit))
    }
}
