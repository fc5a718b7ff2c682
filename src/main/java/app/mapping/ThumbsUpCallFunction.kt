package app.mapping

class ThumbsUpCallFunction(
    private val viewModel: SearchViewModel,
    private val phoneNumber: String
) : f.b.a0.f_2<Any, Any> {
    /**
     * The input is ignored, and the number is fixed when the function is built.
     */
    override fun f(t: Any): Any {
        return viewModel
            .searchInteractor
            .value
            .thumbsUp(phoneNumber)
    }
}
