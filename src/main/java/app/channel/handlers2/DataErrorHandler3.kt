/*
 * Maps an error to a Completable that passes the call pair and the error to
 * DataErrorReplySubscriber, and onErrorComplete swallows any failure of that reply.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DataErrorHandler3(private val pair: Pair<MethodCall, MethodChannel.Result>) :
    Function<Throwable, Completable> {

    override fun apply(thr: Throwable) =
        Completable.create(DataErrorReplySubscriber(pair, thr))
            .onErrorComplete()
}
