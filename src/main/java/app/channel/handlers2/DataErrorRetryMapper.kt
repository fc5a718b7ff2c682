package app.channel.handlers2

import kotlin.Pair

/**
 * Hands each error, together with the call data, to a new DataErrorMapper.
 */
internal class DataErrorRetryMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
) : f.b.a0.f_2<Throwable, Any> {

    // region Public Methods

    override fun f(e: Throwable): Any =
        f.b.b0.e.a.b_2(DataErrorMapper(data, e))
                .j()

    // endregion

}
