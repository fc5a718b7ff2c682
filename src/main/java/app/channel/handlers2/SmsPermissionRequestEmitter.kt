package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestSmsPermissionMethodException
import f.a.c.a.g_2.d_2

class SmsPermissionRequestEmitter(
    private val result: d_2
) : f.b.e_2 {

    override fun a(
        emitter: f.b.c_2
    ) {
        // A failed null reply becomes
        // MainViewModelUnableToWriteRequestSmsPermissionMethodException, and the original cause is
        // dropped.
        try {
            result.c(null)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteRequestSmsPermissionMethodException)
        }
    }
}
