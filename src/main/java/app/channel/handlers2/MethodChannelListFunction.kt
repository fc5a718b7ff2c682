package app.channel.handlers2

/** Runs the method channel emitter as a [Completable] and then emits [Unit]. */
class MethodChannelListFunction(
    private val methodChannel: f.a.c.a.g_2,
) : f.b.a0.f_2 {
    /**
     * The capabilities argument is not used by this function.
     */
    override fun f(capabilities: Any?): Any =
        f.b.b0.e.a.b_2(RegistrationsUpdatedEmitter(methodChannel))
            .j()
            .d(f.b.s.j(Unit))
}
