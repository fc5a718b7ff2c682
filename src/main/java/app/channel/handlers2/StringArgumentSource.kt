package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelStorageChannelBadArgumentsException
import f.b.t

// Single source that emits the call's string argument or errors
class StringArgumentSource(private val data: Pair<*, *>): f.b.v<String> {

    override fun a(emitter: t<String>) {
        // A null or non-String argument, or call data of the wrong types, all become
        // MainViewModelStorageChannelBadArgumentsException.
        try {
            emitter.b(((data.first as f.a.c.a.f_2).b as String))
        } catch (e: Exception) {
            emitter.d(MainViewModelStorageChannelBadArgumentsException)
        }
    }
}
