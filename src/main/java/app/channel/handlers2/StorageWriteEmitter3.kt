package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class StorageWriteEmitter3(private val data: Pair<*, *>) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        // A second element that is not f.a.c.a.g_2.d_2 throws ClassCastException inside the try,
        // so it is reported as the same storage exception.
        try {
            (data.second as f.a.c.a.g_2.d_2).c(null)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
