package app.channel.handlers2

import kotlin.Pair

class BuildDataErrorHandler(private val pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) :
    f.b.a0.f_2<Throwable, f.b.b_2> {

    /**
     * Hands both the call pair and the throwable to StorageDataStopEmitter.
     */
    override fun f(it: Throwable) =
        f.b.b0.e.a.b_2(StorageDataStopEmitter(pair, it))
            .j()
}
