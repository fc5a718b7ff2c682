package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException

/** Writes the version name to the method channel result and completes, or emits an exception. */
class VersionNameWriteEmitter(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
    private val versionName: String,
) : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        // Any failure while writing is replaced by one fixed exception, so the original cause is
        // not passed on.
        try {
            data.second.c(versionName)

            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (exception: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
