package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result

// f.b.a0.f
object RegistrationPairFilter : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any {
        val result = value as Result<*>
        // Data is truncated first: 0.7 becomes 0 and fails; non-numeric data throws.
        return if (result is Result.Success && (result.data as Number).toInt() > 0) {
            f.b.s.j(Unit)
        }
        else {
            f.b.b0.e.f.m.a
        }
    }
}
