package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException

class StringResultEmitter3(
        val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) : f.b.v {
    override fun a(emitter: f.b.t) {
        try {
            // A null or non-String first.b fails this cast and is reported as
            // MainViewModelBadStorageMethodArgumentsException.
            val result = data.first.b as String
            (emitter as f.b.b0.e.f.a.a_2).b(result)
        } catch (e: Exception) {
            (emitter as f.b.b0.e.f.a.a_2).d(MainViewModelBadStorageMethodArgumentsException)
        }
    }
}
