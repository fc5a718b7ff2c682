/*
 * Maps each Unit trigger to PhoneStateInteractor.declineCall, emitting Unit once it completes.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class DeclineCallMapper(
  private val phoneStateInteractor: Lazy<PhoneStateInteractor>
) : Function<Unit, SingleSource<Unit>> {
  override fun apply(t: Unit): SingleSource<Unit> {
    return phoneStateInteractor
      .value
      .declineCall()
      .andThen(Single.just(Unit))
      .onErrorResumeNext(Single.never())
  }

}
