/*
 * Replies with a null success to the call pair's result and completes, mapping any failure to the
 * storage-method write error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlin.Pair

internal class WriteStorageMethodEmitter(
    private val data: Pair<*, Result>
) : CompletableOnSubscribe {

    override fun subscribe(
        emitter: CompletableEmitter
    ) { try {
            // The non-null assertion on the second element and the success call both sit in the
            // try. So a missing Result and a failing reply give the same error, and onComplete
            // runs only after a successful reply.
            data.second!!
                .success(null)

            emitter.onComplete()
        } catch (e: Exception) {
            emitter
                .onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }

}
