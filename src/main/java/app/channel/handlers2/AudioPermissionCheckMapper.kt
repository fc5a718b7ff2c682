package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Replies to checkAudioPermission with the granted flag through AudioPermissionGrantWriter.
 */
class AudioPermissionCheckMapper(private val result: MethodChannel.Result) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable = Completable.create(AudioPermissionGrantWriter(result, t))
}
