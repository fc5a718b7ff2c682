package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result

// f.b.a0.f
object SmsChannelFilter : f.b.a0.f {
    override fun f(value: Any): Any {
        val result = value as Result<*>
        // Success data is dropped; only whether the result is Success matters.
        return if (result is Result.Success) {
            f.b.s.j(Unit)
        }
        else {
            f.b.b0.e.f.m.a
        }
    }
}
