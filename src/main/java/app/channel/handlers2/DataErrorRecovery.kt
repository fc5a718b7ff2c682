package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.a_2
import f.b.b0.e.a.b_2

class DataErrorRecovery(private val data: Pair<f.a.c.a.f_2, d_2>) : f.b.a0.f_2<Throwable, a_2> {
    /**
     * On failure, StorageWriteDefault receives the request pair together with the error.
     */
    override fun f(e: Throwable): a_2 {
        return b_2(StorageWriteDefault(data, e)).j()
    }
}
