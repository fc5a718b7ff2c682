package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.a_2
import f.b.b0.e.a.b_2

class ResultErrorLogger(private val result: d_2) : f.b.a0.f_2<Throwable, a_2> {
    /**
     * The caught error and the result go to ReplyStringError. This mapper keeps no state of its
     * own.
     */
    override fun f(e: Throwable): a_2 {
        return b_2(ReplyStringError(result, e)).j()
    }
}
