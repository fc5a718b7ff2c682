/*
 * Wraps one data model in a Flowable of Result.Success that emits that single item and then
 * completes.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

object DataModelWrapper : Function<ZalleFenDataModel, Flowable<Result<ZalleFenDataModel>>> {
    override fun apply(dataModel: ZalleFenDataModel): Flowable<Result<ZalleFenDataModel>> =
        Flowable.just(Result.Success(dataModel))
}
