/*
 * Turns a news fetch result into a Single of feed item models for the view. Success items are
 * converted one by one and collected into a list. A loading state becomes a one-item placeholder
 * list. Anything else becomes an empty list, including a success whose list is null or empty.
 */
package app.news.viewmodel

import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemEmpty
import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class NewsResultMapper(private val newsViewModel: NewsViewModel) : Function<Result<List<TitleNews>>, Single<*>> {

    override fun apply(it: Result<List<TitleNews>>): Single<*> {
        return when (it) {
            is Result.Success<*> -> {
                // The data is cast unchecked, and a null list is caught by the emptiness check
                // below.
                val newsSuccessList = it.data as List<TitleNews>?
                if (!newsSuccessList.isNullOrEmpty()) {
                    Flowable
                        .fromIterable(newsSuccessList)
                        .flatMapSingle(NewsItemSingleMapper(newsViewModel))
                        .toList()
                        //an error yields an empty list instead of failing
                        //the news items flowable
                        .onErrorReturn(EmptyNewsListOnError)
                } else {
                    Single.just(emptyList<NewsFeedItemUiModel>())
                }
            }
            is Result.Loading -> {
                Single.just(listOf(NewsFeedItemEmpty))
            }
            else -> {
                Single.just(emptyList<NewsFeedItemUiModel>())
            }
        }
    }

}
