/*
 * Used as a flatMap step over incoming method-channel calls: the (call, result) pair comes back as
 * a one-item Flowable for a single method name, and any other call yields a Flowable that emits
 * nothing.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// Passes the call on only when the method is "addFavorite"
object AddFavoriteFilter : Function<Any, Flowable<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(t: Any): Flowable<Pair<MethodCall, MethodChannel.Result>> {
        @Suppress("UNCHECKED_CAST")
        t as Pair<MethodCall, MethodChannel.Result>
        val call = t.first as MethodCall
        when (call.method) {
            "addFavorite" -> return Flowable.just(t)
        }
        // Flowable.never() neither emits nor completes, so in a flatMap a non-matching call drops
        // out without ending the outer stream.
        return Flowable.never()
    }
}
