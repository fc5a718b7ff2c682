/*
 * Ignores the trigger value and returns the interactor's title news Single, resolving the injected
 * interactor lazily on first use.
 */
package app.news.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import io.reactivex.Single
import io.reactivex.functions.Function

class TitleNewsFetcher(private val newsViewModel: NewsViewModel) : Function<Unit, Single<List<TitleNews>>> {

    override fun apply(retryValue: Unit): Single<List<TitleNews>> {
        val interactor = newsViewModel.interactorLazy.value

        return interactor.titleNewsSingle
    }

}
