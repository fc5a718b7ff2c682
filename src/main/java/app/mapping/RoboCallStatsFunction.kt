package app.mapping

class RoboCallStatsFunction(
    private val viewModel: SearchViewModel,
    private val phoneNumber: String
) : f.b.a0.f_2<Any, Any> {
    /**
     * Ignores its input, queries the constructor's number and maps the stats through
     * RobocallStatsMapper.
     */
    override fun f(t: Any): Any {

        return viewModel
            .searchInteractor
            .value
            .getRoboCallStatsSingle(phoneNumber)
            .k(RobocallStatsMapper(phoneNumber))
    }
}
