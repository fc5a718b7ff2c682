/*
 * Ignores its input and sends a thumbs-up for the phone number captured at construction. It
 * returns the interactor's Completable for flatMapCompletable to run.
 */
package app.mapping

import io.reactivex.functions.Function
import io.reactivex.Completable

class ThumbsUpCallFunction(
    private val viewModel: SearchViewModel,
    private val phoneNumber: String
) : Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        return viewModel
            .searchInteractor
            .value
            .thumbsUp(phoneNumber)
    }
}
