/*
 * Completable source that reports an event to the owner's playFabApi using the call's tag and
 * message arguments. It then answers the Flutter call with success(null) and completes.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * result is held apart from data.second, and only result is answered.
 */
class PlayFabReportEmitter(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val owner: ChannelViewModel,
    private val result: MethodChannel.Result,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // A missing tag or message throws before reportEvent runs. Nothing is then reported,
            // and result is never answered here.
            owner.playFabApi.reportEvent(
                data.first.argument(
                    "tag",
                ) ?: throw Exception(),
                data.first.argument(
                    "message",
                ) ?: throw Exception(),
            )

            // success is sent only after reportEvent returns without throwing.
            result.success(
                null,
            )

            emitter.onComplete()
        } catch (e: Exception) {
            // Every failure becomes StopSignalException, so the original cause is dropped.
            emitter.onError(
                StopSignalException,
            )
        }
    }
}
