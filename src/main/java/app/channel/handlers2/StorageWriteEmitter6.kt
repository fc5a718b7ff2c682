package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair

class StorageWriteEmitter6(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        try {
            // Null is passed as the value. Any exception is replaced by the storage-write error,
            // and its cause is dropped.
            data.second.c(null)
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
