package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import f.a.c.a.g_2.d_2

class ChannelAckEmitter(
    private val data: Pair<*, *>
) : f.b.e_2 {

    override fun a(
        emitter: f.b.c_2
    ) {
        // A failed cast of data.second or a failed null reply becomes
        // MainViewModelUnableToWriteMethodChannelException, dropping the cause.
        try {
            (data.second as d_2).c(null)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
