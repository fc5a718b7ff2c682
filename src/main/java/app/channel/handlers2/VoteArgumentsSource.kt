package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import kotlin.Pair

class VoteArgumentsSource(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.v<String> {

    override fun a(emitter: f.b.t<String>) {
        // The whole argument must be a String. A null or any other type fails the cast, and the
        // bad-arguments error is emitted instead.
        try {
            (emitter as f.b.b0.e.f.a.a_2<String>).b(
                data.first.b as String,
            )
        } catch (e: Exception) {
            (emitter as f.b.b0.e.f.a.a_2<String>).d(
                MainViewModelVoteChannelBadArgumentsException,
            )
        }
    }
}
