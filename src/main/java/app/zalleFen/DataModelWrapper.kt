package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

object DataModelWrapper : Function<ZalleFenDataModel, Any> {
    /**
     * Wraps a model as a single-item success stream for use in flatMap.
     */
    override fun apply(dataModel: ZalleFenDataModel): Any =
        Flowable.just(Result.Success(dataModel))
}
