package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.a_2
import f.b.b0.e.a.b_2

class ResultErrorHandler(private val result: d_2) : f.b.a0.f_2<Throwable, a_2> {
    /**
     * The caught error goes back with the result through ReplyRequestCallScreeningError.
     */
    override fun f(e: Throwable): a_2 {
        return b_2(ReplyRequestCallScreeningError(result, e)).j()
    }
}
