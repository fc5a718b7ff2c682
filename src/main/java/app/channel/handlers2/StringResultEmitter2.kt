package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import f.a.c.a.f_2

class StringResultEmitter2(
    private val data: Pair<*, *>
) : f.b.v<String?> {

    override fun a(
        emitter: f.b.t<String?>
    ) {
        // A null or non-String b fails the cast and is rethrown as
        // MainViewModelBadStorageMethodArgumentsException.
        try {
            (emitter as f.b.b0.e.f.a.a_2<String?>).b((data.first as f_2).b as String)
        } catch (e: Exception) {
            throw MainViewModelBadStorageMethodArgumentsException
        }
    }
}
