/*
 * Wraps each title news item in a Single that, when subscribed, runs a feed item emitter built
 * from that item and the news view model.
 */
package app.news.viewmodel

import c.c.a.k3.d.w0.newsfeeditem.NewsFeedItemEmitter
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCreate

class NewsItemSingleMapper(private val newsViewModel: NewsViewModel) : Function<TitleNews, Single<*>> {


    override fun apply(it: TitleNews): Single<*> {

        val newsFeedItemEmitter = NewsFeedItemEmitter(it, newsViewModel)
        return SingleCreate(newsFeedItemEmitter)
    }

}
