package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParsePurchaseMethodArgumentsException
import kotlin.Pair

class ArgumentStringEmitter(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.v<String> {
    override fun a(emitter: f.b.t<String>) {
        try {
            // A null or non-string argument fails the cast and is reported as the
            // purchase-arguments parse error.
            emitter.b(data.first.b as String)
        } catch (e: Exception) {
            emitter.d(MainViewModelUnableToParsePurchaseMethodArgumentsException)
        }
    }
}
