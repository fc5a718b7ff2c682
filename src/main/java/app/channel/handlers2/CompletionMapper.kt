package app.channel.handlers2

import f.a.c.a.g_2

// Runs ContentChangedNotifier as a Completable, then emits a single Unit
class CompletionMapper(private val methodChannel: g_2): f.b.a0.f_2<Any, Any> {

    /**
     * The input is never read, so any value triggers the notifier.
     */
    override fun f(t: Any) = t
        .let {
            f.b.b0.e.a.b_2(ContentChangedNotifier(methodChannel))
                .j()
                .d(f.b.s.j(Unit))
        }
}
