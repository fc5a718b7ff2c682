/*
 * RxJava function mapping each Unit trigger to StartInteractor.setProfileLanguage; the lazy
 * interactor is resolved on the first apply.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ProfileLanguageSetter(
  private val startInteractor: Lazy<StartInteractor>
) : Function<Unit, CompletableSource> {
  override fun apply(t: Unit): CompletableSource {
    return startInteractor.value.setProfileLanguage()
  }
}
