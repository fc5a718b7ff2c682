package app.mapping

import io.reactivex.functions.Function

class RoboCallStatsFunction(
    private val viewModel: SearchViewModel,
    private val phoneNumber: String
) : Function<Any, Any> {
    /**
     * Ignores its input, queries the constructor's number and maps the stats through
     * RobocallStatsMapper.
     */
    override fun apply(t: Any): Any {

        return viewModel
            .searchInteractor
            .value
            .getRoboCallStatsSingle(phoneNumber)
            .k(RobocallStatsMapper(phoneNumber))
    }
}
