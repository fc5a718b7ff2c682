package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException

class RegistrationsUpdatedEmitter(private val methodChannel: f.a.c.a.g_2)
    : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        try {
            // Both extra arguments are null. Any exception becomes the method-channel write error,
            // and its cause is dropped.
            methodChannel.a("registrationsUpdated", null, null)
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
