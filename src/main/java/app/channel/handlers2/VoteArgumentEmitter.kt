package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException

internal class VoteArgumentEmitter(private val data: Pair<f.a.c.a.f, f.a.c.a.g.d>) : f.b.v {

    override fun a(t: f.b.t) {
        t as f.b.b0.e.f.a.a
        try {
            // A missing or non-String argument fails the cast and is reported as the vote
            // bad-arguments exception.
            val audioReference = data.first.b as String
            t.b(audioReference)
        } catch (e: Exception) {
            t.d(MainViewModelVoteChannelBadArgumentsException)
        }
    }
}
