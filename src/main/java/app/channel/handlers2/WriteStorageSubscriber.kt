package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair

class WriteStorageSubscriber(private val pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {

        try {
            // If this throws, emitter.a is skipped.
            pair.second.c(null)
            emitter.a()
        } catch (e: Exception) {
            // The caught exception is dropped. Only the fixed exception object is passed on.
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
