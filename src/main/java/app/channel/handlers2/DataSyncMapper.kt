package app.channel.handlers2

import kotlin.Pair

/**
 * Every signal builds a fresh SuccessResultOnSubscribe for the same call data.
 */
internal class DataSyncMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
) : f.b.a0.f_2<Unit, f.b.b0.e.a.b_2> {

    // region Public Methods

    override fun f(it: Unit): f.b.b0.e.a.b_2 =
        f.b.b0.e.a.b_2(SuccessResultOnSubscribe(data))

    // endregion

}
