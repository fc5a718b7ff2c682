package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class StorageWriteOnSubscribe(val data: Pair<*, *>) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        // Any exception here, including a failed cast of data.second, is reported as
        // MainViewModelUnableToWriteStorageMethodException, not as itself.
        try {
            (data.second as f.a.c.a.g_2.d_2).c(null)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
