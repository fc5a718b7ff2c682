package app.channel.handlers2

import kotlin.Pair

/**
 * Hands each error, together with the call data, to a new StorageDataAbortEmitter.
 */
internal class DataErrorFallbackMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
) : f.b.a0.f_2<Throwable, Any> {

    // region Public Methods

    override fun f(e: Throwable): Any =
        f.b.b0.e.a.b_2(StorageDataAbortEmitter(data, e))
                .j()

    // endregion

}
