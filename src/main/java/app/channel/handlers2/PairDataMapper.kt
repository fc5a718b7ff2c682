package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Maps a value to a results write completable.
 */
class PairDataMapper(private val data: Pair<MethodCall, MethodChannel.Result>) :
    Function<Unit, Completable> {

    /**
     * Applies this function to the given argument.
     *
     * @param unused argument.
     * @return Results write completable.
     */
    override fun apply(
        unused: Unit
    ): Completable {
        // The write is deferred until subscription, and each subscription runs ResultWriteEmitter
        // again against the same stored pair.
        return Completable.create(
            ResultWriteEmitter(
                data = data,
            )
        )
    }
}
