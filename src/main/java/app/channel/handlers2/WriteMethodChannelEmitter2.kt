package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException

internal class WriteMethodChannelEmitter2(
    private val data: Pair<f.a.c.a.f, f.a.c.a.g.d>,
    private val arguments: Map<String, Any?>
) : f.b.e {

    override fun a(emitter: f.b.c) {
        emitter as f.b.b0.e.a.b.a
        try {
            // Completion is signalled only after the write returns; if the write throws, its cause
            // is replaced by the write exception.
            data.second.c(arguments)
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
