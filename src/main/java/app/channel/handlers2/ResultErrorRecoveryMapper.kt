package app.channel.handlers2

import f.a.c.a.g_2.d_2

class ResultErrorRecoveryMapper(
    private val result: d_2
) : f.b.a0.f_2<Throwable, f.b.f_2> {

    /**
     * Any throwable is passed with result to AudioPermissionFailure.
     */
    override fun f(
        t: Throwable
    ): f.b.f_2 =
        f.b.b0.e.a.b_2(AudioPermissionFailure(result, t)).j()
}
