package app.channel.handlers2

// Maps an error to a Completable built from ContentResolverDataErrorEmitter
class MethodChannelErrorMapper(private val methodChannel: Pair<*, *>): f.b.a0.f_2<Any, Any> {

    /**
     * A non-Throwable input fails the cast; the error travels with the call pair.
     */
    override fun f(t: Any) = (t as Throwable)
        .let { e ->
            f.b.b0.e.a.b_2(ContentResolverDataErrorEmitter(methodChannel, e))
                .j()
        }
}
