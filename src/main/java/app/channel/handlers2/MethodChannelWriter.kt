package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException

class MethodChannelWriter(val data: Pair<*, *>) : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        try {
            (data.second as f.a.c.a.g_2.d_2).c(null)
            emitter.a()
        } catch (exception: Exception) {
            emitter.b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
