package app.channel.handlers2

import f.a.c.a.g_2.d_2

class ResultErrorMapper7(
    private val result: d_2
) : f.b.a0.f_2<Throwable, f.b.f_2> {

    /**
     * Any throwable is passed with result to AudioPermissionRequestFailure.
     */
    override fun f(
        t: Throwable
    ): f.b.f_2 =
        f.b.b0.e.a.b_2(AudioPermissionRequestFailure(result, t)).j()
}
