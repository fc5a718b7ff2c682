/*
 * Maps an error to a Completable that passes it with the Flutter result to
 * ContentResolverResultErrorEmitter; onErrorComplete ignores any failure in doing so.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class MethodErrorMapper(val methodChannelResult: MethodChannel.Result) : Function<Throwable, Completable> {
    override fun apply(result: Throwable): Completable {
        result as Throwable
        return Completable.create(ContentResolverResultErrorEmitter(methodChannelResult, result)).onErrorComplete()
    }
}
