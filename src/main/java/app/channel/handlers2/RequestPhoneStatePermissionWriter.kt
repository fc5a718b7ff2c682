package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException

internal class RequestPhoneStatePermissionWriter(
    private val result: f.a.c.a.g_2.d_2
) : f.b.e_2 {

    // region Public Methods

    override fun a(e: f.b.c_2) {
        try {
            // Null is sent, not a value, and any exception is replaced by the fixed one below.
            result.c(null)

            e.a()
        } catch (exception: Exception) {
            e.b(MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException)
        }
    }

    // endregion

}
