package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import f.a.c.a.g_2.d_2
import f.b.b0.e.a.b_2

class StorageWriteEmitter4(private val data: Pair<f.a.c.a.f_2, d_2>) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        try {
            // An exception from either call below is replaced by
            // MainViewModelUnableToWriteStorageMethodException, and the original cause is dropped.
            data.second.c(null)
            (emitter as b_2.a).a()
        } catch (exception: Exception) {
            (emitter as b_2.a).b(
                MainViewModelUnableToWriteStorageMethodException
            )
        }
    }
}
