/*
 * Creates a Flutter MethodChannel on the Dart executor of the held ChannelViewModel's engine,
 * under a fixed channel name, and emits it through a Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class VoteMethodChannelEmitter(
    private val handler: ChannelViewModel
) : SingleOnSubscribe<MethodChannel> {

    // region Public Methods

    override fun subscribe(e: SingleEmitter<MethodChannel>) {
        try {
            val methodChannel = MethodChannel(handler.flutterEngine.dartExecutor, "com.norratra.gabrielrobocallblocker/vote")

            e.onSuccess(methodChannel)
        } catch (exception: Exception) {
            // The caught exception itself is passed on here, not replaced by a fixed exception
            // value.
            e.onError(exception)
        }
    }

    // endregion

}
