package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.Single
import io.reactivex.functions.Function

object CodePresentMapper : Function<Result<*>, Single<Unit>> {
    override fun apply(result: Result<*>): Single<Unit> = when (result) {
        is Result.Success -> {
            val data = (result.data as? ZalleFenDataModel)
            // Only a success holding ZalleFenDataModel with a team emits; anything else gets a
            // never-emitting Single.
            if (data?.team != null) {
                Single.just(Unit)
            } else {
                Single.never()
            }
        }
        else -> Single.never()
    }
}
