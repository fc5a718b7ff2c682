package app.zalleFen

import app.zallefen.model.ZalleFenDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

/**
 * Turns a failed load into Result.Error, so the data stream ends on an error Result instead of
 * failing.
 */
class ResultToUiModelMapper : Function<Throwable, Result<ZalleFenDataModel>> {

    override fun apply(throwable: Throwable): Result<ZalleFenDataModel> = Result.Error(throwable)

    companion object {
        /**
         * The mapper is stateless, so one shared instance serves all callers.
         */
        val instance = ResultToUiModelMapper()
    }
}
