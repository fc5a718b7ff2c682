package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class MethodInvocationEmitter(
        val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
        val arguments: List<*>) : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        // Every Exception from data.second.c is reported as
        // MainViewModelUnableToWriteStorageMethodException, not only storage errors, and the
        // original cause is dropped.
        try {
            data.second.c(arguments)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
