/*
 * Sends a contacts list as the successful reply to a Flutter method call, and reports through a
 * Completable whether that reply went out.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ContactsResultWriter(private val methodChannelResult: MethodChannel.Result, private val contacts: List<*>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // The list is passed as it is, so its elements must be values the channel codec can
            // encode.
            methodChannelResult.success(contacts)

            emitter.onComplete()
        } catch (e: Exception) {
            emitter
                    .onError(MainViewModelUnableToWriteContentResolverMethodException)
        }

    }
}
