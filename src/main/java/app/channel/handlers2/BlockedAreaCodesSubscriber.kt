package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class BlockedAreaCodesSubscriber(
    private val data: Pair<*, *>,
    private val blockedAreaCodes: List<*>
) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            // data.second must hold the result object. Otherwise the cast throws and the
            // storage-write exception is emitted.
            val methodChannel = data.second as f.a.c.a.g_2.d_2
            methodChannel.c(
                blockedAreaCodes
            )

            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
