package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair

class StorageWriteEmitterAlt(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        try {
            // Same steps as StorageWriteEmitter6: null is passed, and any failure becomes the
            // storage-write error without its cause.
            data.second.c(null)
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
