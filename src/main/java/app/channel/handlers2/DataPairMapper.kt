package app.channel.handlers2

import kotlin.Pair
import kotlin.Unit

/**
 * The Unit input is ignored, and this always builds a BadStorageArgumentsEmitter for the held
 * pair.
 */
class DataPairMapper(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.a0.f_2<Unit, Any> {
    override fun f(unit: Unit)
    = f.b.b0.e.f.a(BadStorageArgumentsEmitter(data))
}
