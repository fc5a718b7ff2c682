/*
 * Answers a Flutter method call with a null success and then completes; any failure becomes the
 * unable-to-write error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlin.Pair

internal class WriteMethodChannelEmitter(
    private val data: Pair<*, Result>
) : CompletableOnSubscribe {

    override fun subscribe(
        emitter: CompletableEmitter
    ) { try {
            // A null Result makes the non-null assertion throw, and any exception from success is
            // caught as well. Both end as that fixed error, and onComplete is skipped.
            data.second!!
                .success(null)

            emitter.onComplete()
        } catch (e: Exception) {
            emitter
                .onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }

}
