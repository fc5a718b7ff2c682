package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException

class MethodResultEmitter (private val result: f.a.c.a.g_2.d_2, private val arguments: List<*>) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        // The result is written before the emitter is signalled, so a failed write never reaches
        // the success call.
        try {
            result.c(arguments)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteContentResolverMethodException)
        }
    }
}
