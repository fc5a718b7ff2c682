package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
object AudioRequestFilter : f.b.a0.f {
    override fun f(value: Any): Any {
        // For "getContacts" only the Result is passed on; the MethodCall is dropped.
        return if ("getContacts" == (value as Pair<MethodCall, MethodChannel.Result>).first.method) {
            f.b.s.j(value.second)
        }
        else {
            f.b.b0.e.f.m.a
        }
    }
}
