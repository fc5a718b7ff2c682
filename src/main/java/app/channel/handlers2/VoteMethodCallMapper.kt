package app.channel.handlers2

import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel as g_2
import io.flutter.plugin.common.MethodCall
import io.reactivex.Flowable
import io.reactivex.functions.Function

// Maps a method channel to its method call events
object VoteMethodCallMapper : Function<Any, Flowable<Pair<MethodCall, g_2.Result>>> {

    /**
     * Input must be a g_2; anything else throws ClassCastException.
     */
    override fun apply(t: Any) = (t as g_2)
        .let(IntentSingles::methodCallEvents)
}
