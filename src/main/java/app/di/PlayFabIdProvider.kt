/*
 * RxJava function turning a Unit trigger into a Completable that finishes once the PlayFab id
 * single succeeds.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import io.reactivex.Completable
import io.reactivex.functions.Function

class PlayFabIdProvider(
  private val playFabInteractor: Lazy<PlayFabInteractor>
) : Function<Unit, Completable> {
  override fun apply(t: Unit): Completable {
    // ignoreElement drops the id itself; errors still propagate.
    return playFabInteractor.value.playFabIdSingle().ignoreElement()
  }
}
