package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToHandleOsMethodChannelUrlException

/** Emits an intent to call the phone number given as the method call's arguments. */
class PhoneCallEmitter(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.v {
    override fun a(emitter: f.b.t) {
        try {
            // Arguments must be a String. A failed cast is caught and wrapped together with its
            // cause.
            val phone = data.first.b as String

            // ACTION_CALL places the call directly instead of opening the dialer.
            val intent =
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$phone"),
                )

            (emitter as f.b.b0.e.f.a.a_2).b(intent)
        } catch (exception: Exception) {
            (emitter as f.b.b0.e.f.a.a_2).d(MainViewModelUnableToHandleOsMethodChannelUrlException(exception))
        }
    }
}
