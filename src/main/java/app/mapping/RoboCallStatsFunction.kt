/*
 * Ignores its input and fetches robocall stats for the phone number fixed at construction. It
 * converts them into a SearchDataModel through RobocallStatsMapper.
 */
package app.mapping

import io.reactivex.functions.Function
import io.reactivex.Single

class RoboCallStatsFunction(
    private val viewModel: SearchViewModel,
    private val phoneNumber: String
) : Function<Any, Single<Any>> {
    override fun apply(t: Any): Single<Any> {

        return viewModel
            .searchInteractor
            .value
            .getRoboCallStatsSingle(phoneNumber)
            .map(RobocallStatsMapper(phoneNumber))
    }
}
