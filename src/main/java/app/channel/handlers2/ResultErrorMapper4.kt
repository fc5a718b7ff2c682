package app.channel.handlers2

class ResultErrorMapper4(val result: f.a.c.a.g_2.d_2) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Throwable; it goes with result to RequestLocationPermissionEmitter.
        return f.b.b0.e.a.b_2(RequestLocationPermissionEmitter(result, t as Throwable)).j()
    }
}
