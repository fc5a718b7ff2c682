/*
 * Reports a failed phone number search as a PlayFab event, tagged with the view model's error key
 * and the throwable's text. The interactor resolves lazily on first report.
 */
package app.mapping

import io.reactivex.functions.Consumer

class SearchPhoneErrorReporter(private val viewModel: SearchViewModel) :
    Consumer<Any> {
    // Receives a Throwable
    override fun accept(t: Any) {
        // Report to PlayFab
        viewModel
            .playFabInteractor
            .value
            .reportEvent(
                "error_search_view_model",
                "searchPhoneNumberFlowable.doOnError=" + (t as Throwable).toString()
            )
    }
}
