package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException

class ResultWriteEmitter2(private val result: f.a.c.a.g_2.d_2) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            // The result carries null; a failed write is reported as the method-channel exception,
            // not the storage one.
            result.c(null)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
