/*
 * Reads the call's arguments as a string, parses it into a Uri and emits it; any failure becomes
 * one fixed content-resolver argument exception.
 */
package app.channel.handlers2

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseContentResolverMethodArgumentsException
import kotlin.Pair

class UriParseEmitter(private val data: Pair<MethodCall, MethodChannel.Result>)
    : SingleOnSubscribe<Uri> {
    override fun subscribe(emitter: SingleEmitter<Uri>) {
        try {
            // In practice only the cast fails here: null or non-String arguments throw, while
            // Uri.parse accepts nearly any string without checking it.
            emitter.onSuccess(Uri.parse(data.first.arguments as String))
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToParseContentResolverMethodArgumentsException)
        }
    }
}
