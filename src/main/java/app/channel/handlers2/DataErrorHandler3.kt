package app.channel.handlers2

import kotlin.Pair

class DataErrorHandler3(private val pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) :
    f.b.a0.f_2<Throwable, f.b.b_2> {

    /**
     * Same shape as BuildDataErrorHandler, but hands off to DataErrorReplySubscriber instead.
     */
    override fun f(thr: Throwable) =
        f.b.b0.e.a.b_2(DataErrorReplySubscriber(pair, thr))
            .j()
}
