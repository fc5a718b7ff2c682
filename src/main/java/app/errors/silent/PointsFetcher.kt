package app.errors.silent

internal class PointsFetcher(private val viewModel: MerchantDetailViewModel) : f.b.a0.f_2<Unit, f.b.s<Int>> {
    /**
     * The Unit input is ignored; the first call resolves the lazy interactor.
     */
    override fun f(empty: Unit): f.b.s<Int> {
        return viewModel.interactor.value
            .pointsSingle()
    }
}
