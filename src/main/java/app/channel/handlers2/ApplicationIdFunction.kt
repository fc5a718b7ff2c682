package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

/** Handles the application id through a [Completable] and then emits [Unit]. */
class ApplicationIdFunction(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Any, Single<Unit>> {
    /**
     * Input must be a String; other values fail the cast before any write.
     */
    override fun apply(t: Any): Single<Unit> = Completable.create(MethodChannelWriter2(data, t as String))
        .andThen(Single.just(Unit))
}
