/*
 * Holds the news screen's reactive state. A retry subject, seeded with one initial Unit, restarts
 * the fetch pipeline through switchMap, which drops any fetch still in flight. The latest result
 * is replayed to late subscribers, and the upstream is disconnected once none remain. Feed item
 * models are derived from each result, and a separate subject carries news items chosen for detail
 * display.
 */
package app.news.viewmodel

import io.reactivex.subjects.PublishSubject
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import org.koin.core.KoinComponent
import org.koin.core.inject

class NewsViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    val interactorLazy: Lazy<PlayFabInteractor> = inject()

    val retrySubject = PublishSubject.create<Unit>()

    //fetch news
    val newsItemDataModelsFlowable: Flowable<Result<List<TitleNews>>> = retrySubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        .switchMap(NewsRetryMapper(this))
        .share()
        .replay(1)
        .refCount()

    val newsItemsFlowable = newsItemDataModelsFlowable
        .switchMapSingle(NewsResultMapper(this))

    val showNewsDetailSubject = PublishSubject.create<TitleNews>()

    val showNewsDetailFlowable = showNewsDetailSubject.toFlowable(BackpressureStrategy.LATEST)

    fun showNewsDetail(feed: TitleNews) {
        showNewsDetailSubject.onNext(feed)
    }
}
