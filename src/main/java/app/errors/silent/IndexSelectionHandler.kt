package app.errors.silent

internal class IndexSelectionHandler(private val viewModel: MerchantDetailViewModel) : f.b.a0.f_2<Int, f.b.s<*>> {
    /**
     * Rebuilds the next button model from the points total whenever the index changes.
     */
    override fun f(index: Int): f.b.s<*> =
        viewModel.pointsFlowable
            .k()
            .g(NextButtonMapper(viewModel, index))
}
