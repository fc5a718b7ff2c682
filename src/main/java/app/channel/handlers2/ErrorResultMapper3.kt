package app.channel.handlers2

import f.a.c.a.g_2.d_2

/**
 * Hands each error, together with `result`, to a new CanDrawOverlaysResultErrorWriter.
 */
internal class ErrorResultMapper3(
    private val result: d_2
) : f.b.a0.f_2<Throwable, Any> {

    // region Public Methods

    override fun f(e: Throwable): Any =
        f.b.b0.e.a.b_2(CanDrawOverlaysResultErrorWriter(result, e))
                .j()

    // endregion

}
