/*
 * RxJava function mapping each Unit trigger to the completable from
 * StartInteractor.setClientVersion.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ClientVersionSetter(
  private val startInteractor: Lazy<StartInteractor>
) : Function<Unit, CompletableSource> {
  override fun apply(t: Unit): CompletableSource {
    // Reading value resolves the lazy interactor on the first call only.
    return startInteractor.value.setClientVersion()
  }

}
