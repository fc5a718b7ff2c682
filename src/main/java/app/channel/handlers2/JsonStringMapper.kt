/*
 * Maps a string to a Completable that, once subscribed, runs StorageWriteJsonSubscriber with the
 * stored call pair and that string.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class JsonStringMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<String, Completable> {

    /**
     * Each subscription starts a new run of the writer with the same pair.
     */
    override fun apply(t: String): Completable =
        Completable.create(
            StorageWriteJsonSubscriber(
                data,
                t,
            ),
        )
}
