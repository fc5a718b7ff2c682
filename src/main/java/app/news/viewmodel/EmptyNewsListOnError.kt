/*
 * Error fallback for an Rx chain: it ignores the throwable and always yields an empty news list.
 */
package app.news.viewmodel

import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemUiModel
import io.reactivex.functions.Function

object EmptyNewsListOnError : Function<Throwable, List<NewsFeedItemUiModel>> {

    override fun apply(throwable: Throwable): List<NewsFeedItemUiModel> {
        return emptyList()
    }


}
