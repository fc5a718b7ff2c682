package app.channel.handlers2

import kotlin.Unit

/**
 * Only the reply object is kept, because the Unit input carries no data.
 */
class ResultMapper(private val result: f.a.c.a.g_2.d_2)
    : f.b.a0.f_2<Unit, Any> {
    override fun f(unit: Unit)
    = f.b.b0.e.a.b_2(ResultWriteEmitter2(result))
}
