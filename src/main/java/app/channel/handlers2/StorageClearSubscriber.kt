package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class StorageClearSubscriber(
    private val data: Pair<*, *>
) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            val methodChannel = data.second as f.a.c.a.g_2.d_2
            // Writes null as the value. Any exception thrown here emits the storage-write
            // exception.
            methodChannel.c(null)
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
