package app.channel.handlers2

import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseContentResolverMethodArgumentsException
import kotlin.Pair

class UriParseEmitter(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.v<Uri> {
    override fun a(emitter: f.b.t<Uri>) {
        try {
            // Null or non-string arguments fail the cast. Uri.parse accepts any string, so
            // malformed text is not rejected here.
            emitter.b(Uri.parse(data.first.b as String))
        } catch (e: Exception) {
            emitter.d(MainViewModelUnableToParseContentResolverMethodArgumentsException)
        }
    }
}
