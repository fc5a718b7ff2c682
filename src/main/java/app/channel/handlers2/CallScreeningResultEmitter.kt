package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestCallScreeningMethodException

/** Writes an empty success to the method channel result and completes, or emits an exception. */
class CallScreeningResultEmitter(
    private val result: f.a.c.a.g_2.d_2,
) : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        try {
            // Null is written as the success value because this call returns no data.
            result.c(null)

            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (exception: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteRequestCallScreeningMethodException)
        }
    }
}
