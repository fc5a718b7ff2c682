package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Single
import io.reactivex.Single as s

object NonLoadingToUnitMapper : f_2<Result<Unit>, Single<Unit>> {

    /**
     * Loading maps to Single.never(); every non-Loading result yields s.j(Unit).
     */
    override fun apply(t: Result<Unit>): Single<Unit> = if (t !is Result.Loading) s.just(Unit) else Single.never()

}
