package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * A failed requestAudioPermission call is answered by AudioPermissionRequestFailure; a failed reply is dropped.
 */
class FlowableCompletionMapper(private val result: MethodChannel.Result) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable = Completable.create(AudioPermissionRequestFailure(result, t)).onErrorComplete()
}
