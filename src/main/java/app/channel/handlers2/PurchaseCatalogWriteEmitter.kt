/*
 * Replies success with a null value on the channel result and completes; if the reply throws,
 * signals MainViewModelUnableToWritePurchaseCatalogItemMethodException instead.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWritePurchaseCatalogItemMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class PurchaseCatalogWriteEmitter(private val result: MethodChannel.Result) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        emitter as CompletableEmitter
        try {
            // The reply comes first, so completion only follows a reply that did not throw.
            result.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWritePurchaseCatalogItemMethodException)
        }
    }
}
