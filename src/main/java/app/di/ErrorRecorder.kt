/*
 * RxJava error consumer that passes each throwable to ErrorInteractor.record; the interactor is
 * resolved on first use.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import io.reactivex.functions.Consumer

class ErrorRecorder(
  private val errorInteractor: Lazy<ErrorInteractor>
) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    errorInteractor.value.record(t)
  }

}
