/*
 * Reports a failed thumbs-up call as a PlayFab event, tagged with the view model's error key and
 * the throwable's text.
 */
package app.mapping

import io.reactivex.functions.Consumer

class ThumbsUpErrorReporter(private val viewModel: SearchViewModel) :
    Consumer<Any> {
    override fun accept(t: Any) {
        // Report to PlayFab
        viewModel
            .playFabInteractor
            .value
            .reportEvent(
                "error_search_view_model",
                "thumbsUpFlowable.doOnError=" + (t as Throwable).toString()
            )
    }
}
