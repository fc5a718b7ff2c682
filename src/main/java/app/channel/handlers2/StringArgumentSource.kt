/*
 * Treats a method call's whole argument value as a string and emits it through a Single.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelStorageChannelBadArgumentsException
import io.reactivex.SingleEmitter as t
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleOnSubscribe

// Single source that emits the call's string argument or errors
class StringArgumentSource(private val data: Pair<*, *>): SingleOnSubscribe<String> {

    override fun subscribe(emitter: t<String>) {
        try {
            // A null or non-string argument fails the cast. The cause is then replaced by the
            // fixed bad-arguments exception.
            emitter.onSuccess(((data.first as MethodCall).arguments as String))
        } catch (e: Exception) {
            emitter.onError(MainViewModelStorageChannelBadArgumentsException)
        }
    }
}
