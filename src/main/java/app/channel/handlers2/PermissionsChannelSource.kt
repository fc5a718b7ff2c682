/*
 * Single source that builds a MethodChannel on the owner's Flutter engine Dart executor under a
 * fixed permissions channel name.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PermissionsChannelSource(
    private val owner: ChannelViewModel,
) : SingleOnSubscribe<MethodChannel> {

    /**
     * A new MethodChannel is built on each subscription.
     */
    override fun subscribe(emitter: SingleEmitter<MethodChannel>) {
        try {
            emitter.onSuccess(
                MethodChannel(
                    owner.flutterEngine.dartExecutor,
                    "com.norratra.gabrielrobocallblocker/permissions",
                ),
            )
        } catch (e: Exception) {
            // Any exception raised while building it goes to onError instead of being thrown.
            emitter.onError(e)
        }
    }
}
