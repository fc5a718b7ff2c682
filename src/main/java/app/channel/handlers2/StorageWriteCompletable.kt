package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import f.a.c.a.g_2.d_2
import f.b.c_2

// Completable source that answers the call's result with c(null)
// or errors
class StorageWriteCompletable(private val data: Pair<*, *>): f.b.e_2 {

    override fun a(emitter: c_2) {
        try {
            (data.second as d_2).c(null)
            // Reached only if the cast and c(null) both succeeded; a throw there reports the
            // storage-write exception instead.
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
