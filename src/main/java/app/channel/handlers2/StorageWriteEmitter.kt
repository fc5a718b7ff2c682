package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair

class StorageWriteEmitter(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        // Answers the call with null. Any failure here is replaced by the unable-to-write error,
        // and the original exception is lost.
        try {
            data.second.c(
                null,
            )

            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(
                MainViewModelUnableToWriteStorageMethodException,
            )
        }
    }
}
