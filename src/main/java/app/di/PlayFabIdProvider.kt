package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import io.reactivex.Single
import io.reactivex.functions.Function

class PlayFabIdProvider(
  private val playFabInteractor: Lazy<PlayFabInteractor>
) : Function<Unit, Single<*>> {
  override fun apply(t: Unit): Single<*> {
    // Ignores its Unit input; Lazy defers building PlayFabInteractor until the first apply.
    return playFabInteractor.value.playFabIdSingle()
  }
}
