package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import io.reactivex.Single
import io.reactivex.functions.Function

class ThumbsUpMapper(val component: ChannelViewModel) : Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        // The input must be a Pair of the number and the callLogId (null when absent), passed to
        // thumbsUp in order.
        t as Pair<*, *>
        // If searchInteractor.value is not a SearchInteractor, the cast throws here.
        return (component.searchInteractor as SearchInteractor).thumbsUp(t.first as String, t.second as String?).onErrorComplete().andThen(Single.just(Unit))
    }
}
