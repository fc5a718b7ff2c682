/*
 * Sends the held application id as the success reply of a method call and reports the outcome
 * through a Completable emitter.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class MethodChannelWriter2(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val applicationId: String
) : CompletableOnSubscribe {

    // region Public Methods

    override fun subscribe(e: CompletableEmitter) {
        // onComplete is reached only if success returns normally. Any exception it throws is
        // replaced by the fixed MainViewModelUnableToWriteMethodChannelException value, so the
        // original cause is not passed on.
        try {
            data.second.success(applicationId)

            e.onComplete()
        } catch (exception: Exception) {
            e.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }

    // endregion

}
