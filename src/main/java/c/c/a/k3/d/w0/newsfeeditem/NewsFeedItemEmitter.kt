/*
 * Turns one TitleNews into the matching feed UI model inside an RxJava Single. Subscribing picks a
 * model by the item's runtime type, copies the shared fields plus the type-specific ones, and
 * attaches a click action. Each action is a lambda holding the item and the view model, so
 * showNewsDetail runs only when the UI later calls it, not during emission. The Single ends with
 * the model on success or with an error.
 */
package c.c.a.k3.d.w0.newsfeeditem

import app.news.viewmodel.NewsViewModel
import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemNormalUiModel
import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemSmsUiModel
import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemUiModel
import c.c.a.k3.d.w0.newsfeedmodel.NewsFeedItemVoiceUiModel
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsFeed
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsSms
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsVoice
import com.norratra.GabrielRobocallBlocker.ui.zallefen.newsfeed.exception.NewsFeedInvalidViewTypeException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

// Maps a news item to its UI model and emits it; any failure is reported as an invalid view type.
class NewsFeedItemEmitter(private val data: TitleNews, private val actions: NewsViewModel) : v<NewsFeedItemUiModel> {
    /**
     * Runs once per subscription, so each subscriber gets a fresh model and fresh lambdas; the
     * expression body makes the try-expression's Unit the return value.
     */
    override fun subscribe(emitter: t<NewsFeedItemUiModel>) = try {
        // The when has no else branch, so as an expression it compiles only while these three
        // cases cover every TitleNews, and a new subtype needs a branch here. For TitleNewsSms,
        // content goes before phone to match the secondary constructor's order.
        emitter.onSuccess(
                when (data) {
                    is TitleNewsFeed ->
                        NewsFeedItemNormalUiModel(
                                data.newsId,
                                data.date,
                                data.title,
                                data.desc,
                                data.content,
                                data.imageUrl,
                                { actions.showNewsDetail(data) }
                        )
                    is TitleNewsSms ->
                        NewsFeedItemSmsUiModel(
                                data.newsId,
                                data.date,
                                data.title,
                                data.desc,
                                data.content,
                                data.phone,
                                { actions.showNewsDetail(data) }
                        )
                    is TitleNewsVoice ->
                        NewsFeedItemVoiceUiModel(
                                data.newsId,
                                data.date,
                                data.title,
                                data.desc,
                                data.content,
                                data.phone,
                                data.audioUrl,
                                { actions.showNewsDetail(data) }
                        )
                }
        )
    } catch (e: Exception) {
        // Any Exception thrown while building or emitting reaches the subscriber as this same
        // exception object, so the original cause and message are lost.
        emitter.onError(NewsFeedInvalidViewTypeException)
    }
}
