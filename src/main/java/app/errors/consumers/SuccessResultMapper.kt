/*
 * Wraps a loaded model in a one-item Flowable of Result.Success. The explicit type argument widens
 * the item type to Result so it can merge with Loading and Error.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object SuccessResultMapper : Function<MyTeamDataModel, Publisher<Result<MyTeamDataModel>>> {
    override fun apply(t: MyTeamDataModel): Publisher<Result<MyTeamDataModel>> {
        return Result.Success(t).let { Flowable.just<Result<MyTeamDataModel>>(it) }
    }

}
