package app.news.viewmodel

import io.reactivex.functions.Function

class TitleNewsFetcher(private val newsViewModel: NewsViewModel) : Function<Unit, Any> {

    override fun apply(retryValue: Unit): Any {
        // The interactor is resolved on first access and reused by later calls.
        val interactor = newsViewModel.interactorLazy.value

        return interactor.titleNewsSingle
    }

}
