package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class StorageWriteJsonSubscriber(
    private val data: Pair<*, *>,
    private val jsonString: String
) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            // data.second must hold the result object. A cast failure or a write failure emits the
            // storage-write exception.
            val methodChannel = data.second as f.a.c.a.g_2.d_2
            methodChannel.c(
                jsonString
            )

            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
