package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * A failed checkAudioPermission call is answered by AudioPermissionFailure; a failed reply is dropped.
 */
class ErrorResultMapperModulo(private val result: MethodChannel.Result) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable = Completable.create(AudioPermissionFailure(result, t)).onErrorComplete()
}
