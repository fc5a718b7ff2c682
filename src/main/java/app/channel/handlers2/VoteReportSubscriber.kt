/*
 * Completable source that replies to Flutter with a map of the stats' safeVotes and unsafeVotes,
 * then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class VoteReportSubscriber(
    private val stats: RobocallStats,
    private val result: MethodChannel.Result
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // If building the map or calling success() throws, the Completable fails with the
            // method-channel write exception and the original cause is dropped. onComplete is only
            // reached once the reply has been sent.
            result.success(
                mapOf(
                    "safeVotes" to stats.safeVotes,
                    "unsafeVotes" to stats.unsafeVotes
                )
            )
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
