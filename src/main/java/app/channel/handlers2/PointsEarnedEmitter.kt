/*
 * Replies to Flutter with the points of the last statistic in the list, or with null when the list
 * is empty, then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class PointsEarnedEmitter (private val stats: List<*>, private val data: Pair<*, *>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // Cast failures and reply failures are both caught here. Either one surfaces as
        // MainViewModelUnableToWriteStorageMethodException.
        try {
            (data.second as MethodChannel.Result).success(if (stats.isNotEmpty()) (stats.last() as PointsEarnedStatistic).points else null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
