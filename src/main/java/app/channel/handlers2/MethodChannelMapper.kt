package app.channel.handlers2

import app.intent.IntentSingles
import f.a.c.a.g_2

// Maps a method channel to its method call events
object MethodChannelMapper : f.b.a0.f_2<Any, Any> {

    /**
     * Input must be a g_2; anything else throws ClassCastException.
     */
    override fun f(t: Any) = (t as g_2)
        .let(IntentSingles::methodCallEvents)
}
