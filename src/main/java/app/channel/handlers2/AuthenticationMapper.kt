package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Authentication

class AuthenticationMapper(val result: f.a.c.a.g_2.d_2) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be an Authentication, otherwise ClassCastException is thrown before
        // anything is built.
        return f.b.b0.e.a.b_2(AuthenticationEmitter(t as Authentication, result))
    }
}
