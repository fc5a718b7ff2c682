package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import f.a.c.a.g_2.d_2

class StorageWriteEmitter5(
    private val data: Pair<*, *>,
    private val arguments: List<*>
) : f.b.e_2 {

    override fun a(
        emitter: f.b.c_2
    ) {
        // Replies with arguments; a failed cast or failed reply becomes
        // MainViewModelUnableToWriteStorageMethodException.
        try {
            (data.second as d_2).c(arguments)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
