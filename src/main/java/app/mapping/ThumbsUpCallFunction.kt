package app.mapping

import io.reactivex.functions.Function

class ThumbsUpCallFunction(
    private val viewModel: SearchViewModel,
    private val phoneNumber: String
) : Function<Any, Any> {
    /**
     * The input is ignored, and the number is fixed when the function is built.
     */
    override fun apply(t: Any): Any {
        return viewModel
            .searchInteractor
            .value
            .thumbsUp(phoneNumber)
    }
}
