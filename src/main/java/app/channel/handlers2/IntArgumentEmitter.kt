package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelStorageChannelBadArgumentsException

internal class IntArgumentEmitter(private val data: Pair<f.a.c.a.f, f.a.c.a.g.d>) : f.b.v {

    override fun a(t: f.b.t) {
        t as f.b.b0.e.f.a.a
        try {
            // A missing or non-Int argument fails the cast and is reported as the bad-arguments
            // exception below.
            val call = data.first.b as Int
            t.b(call)
        } catch (e: Exception) {
            t.d(MainViewModelStorageChannelBadArgumentsException)
        }
    }
}
