/*
 * Wraps a list of blocked area codes, together with the call and its result, into a Completable
 * that runs BlockedAreaCodesSubscriber on each subscription.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Returns a [Completable] for the blocked area codes. */
class BlockedAreaCodesFunction(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<List<String>, Completable> {
    override fun apply(t: List<String>): Completable =
        Completable.create(BlockedAreaCodesSubscriber(data, t as List<@JvmSuppressWildcards String>))
}
