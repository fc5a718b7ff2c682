/*
 * Emits the name of a successfully loaded team model. For any other result the returned Single
 * never emits, and the caller's switchMapSingle waits for the next result.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object PointsFromResultMapper : Function<Result<MyTeamDataModel>, SingleSource<String>> {
    override fun apply(t: Result<MyTeamDataModel>): SingleSource<String> {
        return t.let { result ->
            if (result is Result.Success && result.data != null) {
                Single.just(result.data.name)
            } else {
                Single.never()
            }
        }
    }
}
