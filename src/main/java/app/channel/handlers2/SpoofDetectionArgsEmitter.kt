package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseSpoofDetectionCallArgumentsException
import f.b.t

// Single source that emits spoof detection arguments or errors
class SpoofDetectionArgsEmitter(private val data: Pair<*, *>): f.b.v<Pair<String, String>> {

    override fun a(emitter: t<Pair<String, String>>) {
        // Both "phone" and "sharedGroupId" must be String values; a missing key gives null, the
        // cast throws, and the parse exception is reported.
        try {
            ((data
                .first as f.a.c.a.f_2)
                .b as Map<*, *>)
                .let { args ->
                    Pair(args["phone"] as String, args["sharedGroupId"] as String)
                }
                .apply(emitter::b)
        } catch (e: Exception) {
            emitter.d(MainViewModelUnableToParseSpoofDetectionCallArgumentsException)
        }
    }
}
