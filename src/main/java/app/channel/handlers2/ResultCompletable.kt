package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.c_2

// Completable source that calls a() on the method channel result
class ResultCompletable(private val result: d_2) : f.b.e_2 {

    override fun a(emitter: c_2) {
        try {
            // Completion is signalled only if a() returns without throwing.
            result.a()
            emitter.a()
        } catch (e: Exception) {
            emitter.b(e)
        }
    }
}
