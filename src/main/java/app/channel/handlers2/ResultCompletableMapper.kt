package app.channel.handlers2

import f.a.c.a.g_2.d_2

// Maps each Unit to a Completable that hands the result to ResultResponder
class ResultCompletableMapper(private val result: d_2) : f.b.a0.f_2<Any, Any> {

    /**
     * Input must be Unit, and its value is otherwise ignored.
     */
    override fun f(t: Any) = (t as Unit)
        .let {
            f.b.b0.e.a.b_2(ResultResponder(result))
        }
}
