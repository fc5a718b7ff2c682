/*
 * Turns a Unit emission into the Completable from syncPlayFabId, matching RxJava operators such as
 * flatMapCompletable. The interactor is resolved lazily.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import io.reactivex.Completable
import io.reactivex.functions.Function

class PlayFabSyncMapper(private val playFabInteractor: Lazy<PlayFabInteractor>) : Function<Unit, Completable> {
    override fun apply(t: Unit): Completable = playFabInteractor.value.syncPlayFabId()
}
