/*
 * Maps an error to a run of MethodChannelDataSkipEmitter with the call data, drops any error that
 * run raises, and then never emits, so this Single of Nothing stays pending after handling.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ErrorFallbackFunction (private val data : Pair<MethodCall, Result>) : Function<Throwable, SingleSource<Nothing>> {

    override fun apply(
        ex : Throwable
    ) : SingleSource<Nothing> {

        val result =

            MethodChannelDataSkipEmitter(data, ex)

        return Completable.create(result).onErrorComplete().andThen(Single.never())
    }
}
