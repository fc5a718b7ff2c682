/*
 * Turns an argument map into a Completable whose subscription runs GetCatalogItemOnSubscribe with
 * the given channel result.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.CompletableSource

class ArgumentsMapFunction(
    private val result: Result,
) : (Map<String, Any?>) -> CompletableSource {

    /**
     * Each call builds a new Completable, and nothing runs until it is subscribed.
     */
    override fun invoke(arguments: Map<String, Any?>): CompletableSource = arguments
        .let { GetCatalogItemOnSubscribe(result, it) }
        .let { Completable.create(it) }

}
