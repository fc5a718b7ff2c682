package app.channel.handlers2

import kotlin.Pair
import kotlin.Unit

/**
 * The Unit input is ignored, and the write uses only the stored call pair.
 */
class StorageDataMapper(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.a0.f_2<Unit, Any> {
    override fun f(unit: Unit)
    = f.b.b0.e.a.b_2(StorageWriteOnSubscribe(data))
}
