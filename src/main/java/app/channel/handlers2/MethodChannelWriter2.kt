package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import kotlin.Pair

internal class MethodChannelWriter2(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
    private val applicationId: String
) : f.b.e_2 {

    // region Public Methods

    override fun a(e: f.b.c_2) {
        try {
            // Any failure here is reported as the fixed exception below, and the cause is dropped.
            data.second.c(applicationId)

            e.a()
        } catch (exception: Exception) {
            e.b(MainViewModelUnableToWriteMethodChannelException)
        }
    }

    // endregion

}
