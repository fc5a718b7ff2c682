/*
 * For each retry trigger, fetches title news on the io scheduler and maps the outcome on the
 * computation scheduler. It emits Loading first and turns any error into a last item through
 * ThrowableErrorMapper instead of an error signal.
 */
package app.news.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class NewsRetryMapper(private val newsViewModel: NewsViewModel) : Function<Unit, Publisher<Result<List<TitleNews>>>> {

    override fun apply(t: Unit): Publisher<Result<List<TitleNews>>> {
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(TitleNewsFetcher(newsViewModel))
            .observeOn(Schedulers.computation())
            .flatMapPublisher(ResultMapper.INSTANCE)
            .startWith(Result.Loading)
            .onErrorReturn(ThrowableErrorMapper.INSTANCE)

    }

}
