package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.Single
import io.reactivex.functions.Function

object NullCodeMapper : Function<Result<*>, Single<Unit>> {
    override fun apply(result: Result<*>): Single<Unit> = when (result) {
        is Result.Success -> {
            val data = (result.data as? ZalleFenDataModel)
            // A payload that is not ZalleFenDataModel casts to null, so it counts as having no
            // team and emits.
            if (data?.team == null) {
                Single.just(Unit)
            } else {
                Single.never()
            }
        }
        else -> Single.never()
    }
}
