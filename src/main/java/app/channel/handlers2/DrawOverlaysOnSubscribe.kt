package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestDrawOverlaysMethodException
import io.flutter.plugin.common.MethodChannel

// f.b.e
class PhoneNumbersOnSubscribe(private val result: MethodChannel.Result) :
    f.b.e {

    override fun a(emitter: f.b.c) {
        try {
            // Replies with null, so Dart receives only completion; a throw here fails the
            // completion instead.
            result.success(null)
            emitter.a()
        }
        catch (exception: Exception) {
            emitter.b(MainViewModelUnableToWriteRequestDrawOverlaysMethodException)
        }
    }
}
