/*
 * Maps an error to a Completable that gives the result and the error to ReplyContentResolverError,
 * and ignores any failure raised while replying.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class MethodChannelErrorHandler(private val methodChannelResult: MethodChannel.Result) :
    Function<Throwable, Completable> {

    override fun apply(it: Throwable) =
        Completable.create(ReplyContentResolverError(methodChannelResult, it))
            .onErrorComplete()
}
