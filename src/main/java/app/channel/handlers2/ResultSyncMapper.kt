package app.channel.handlers2

import f.a.c.a.g_2.d_2

/**
 * Every signal builds a fresh SmsPermissionRequestEmitter for the same `result`.
 */
internal class ResultSyncMapper(
    private val result: d_2
) : f.b.a0.f_2<Unit, f.b.b0.e.a.b_2> {

    // region Public Methods

    override fun f(unit: Unit): f.b.b0.e.a.b_2 =
            f.b.b0.e.a.b_2(SmsPermissionRequestEmitter(result))

    // endregion

}
