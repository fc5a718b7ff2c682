package app.channel.handlers2

// f.b.a0.f
object RegistrationsFlowable : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any {
        // Emits once only for the result of request code 2501
        return if (2501 == value as Int) {
            f.b.g.o(Unit)
        }
        else {
            // A non-Int value throws ClassCastException before the comparison.
            f.b.b0.e.b.x.e
        }
    }
}
