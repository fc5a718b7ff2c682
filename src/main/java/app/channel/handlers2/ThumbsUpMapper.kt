package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor

class ThumbsUpMapper(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Pair of two Strings, passed to thumbsUp in order.
        t as Pair<*, *>
        // If searchInteractor.value is not a SearchInteractor, the cast throws here.
        return (component.searchInteractor.value as SearchInteractor).thumbsUp(t.first as String, t.second as String).j().d(f.b.s.j(Unit))
    }
}
