package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.functions.Function

object DataFieldExtractor : Function<Result<*>, Any?> {
    /**
     * Throws if the result is not a success, its data is null, or not ZalleFenDataModel.
     */
    override fun apply(result: Result<*>): Any? = (result as Result.Success<*>)
        .data!!
        .let { data ->
            (data as ZalleFenDataModel)
                .displayName
        }
}
