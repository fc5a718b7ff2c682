package app.channel.handlers2

import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelHandleDeepLinkMethodArgumentsException
import kotlin.Pair

class DeepLinkSource(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.v<Uri> {

    /**
     * Errors here are thrown out of the method, not handed to the emitter as in the other sources.
     */
    override fun a(emitter: f.b.t<Uri>) {
        try {
            (emitter as f.b.b0.e.f.a.a_2<Uri>).b(
                Uri.parse(
                    data
                        .first
                        .b as String,
                ),
            )
        } catch (e: Exception) {
            // Any failure, including a missing or non-string argument, is thrown as the bad-arguments error
            throw MainViewModelHandleDeepLinkMethodArgumentsException
        }
    }
}
