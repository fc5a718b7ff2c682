/*
 * Kotlin function that turns an argument map into a Completable running StorageMethodEmitter with
 * the call pair.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable

class ArgumentsMapLambda(
    private val pair: Pair<MethodCall, MethodChannel.Result>,
) : Function1<Map<*, *>, Any> {

    /**
     * The generic cast checks no entries, so a key of another type only fails where the map is
     * read.
     */
    override fun invoke(map: Map<*, *>) =
        Completable.create(
            StorageMethodEmitter(
                pair,
                map as Map<String, Any>,
            ),
        )
}
