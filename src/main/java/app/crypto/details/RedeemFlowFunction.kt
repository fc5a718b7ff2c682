/*
 * Builds one redeem run: combined info on the io scheduler, then the registration-based redeem; it
 * emits Loading first and Success(Unit) once that completes.
 */
package app.crypto.details

import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class RedeemFlowFunction(private val owner: CryptoDetailsViewModel) : f_2<Unit, g_2<out Result<Any>>> {

    override fun apply(it: Unit): g_2<out Result<Any>> {
        val redeem = s.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(LoadLevelsFunction(owner))
            .flatMapCompletable(LoadRegistrationsFunction(owner))
        return redeem.andThen(g_2.just<Result<Any>>(Result.Success(Unit)))
            .startWith(Result.Loading)
            .onErrorReturn(ErrorMapper.INSTANCE as f_2<Throwable, Result<Any>>)
    }
}
