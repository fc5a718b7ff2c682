/*
 * RxJava function that maps an id string to the Completable from ErrorInteractor.setUserId,
 * resolving the interactor lazily on first apply.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import io.reactivex.Completable
import io.reactivex.functions.Function as f_2

class UserIdSetter(
    private val errorInteractor: Lazy<ErrorInteractor>
) : f_2<String, Completable> {
    override fun apply(playFabId: String): Completable = errorInteractor.value.setUserId(playFabId)
}
