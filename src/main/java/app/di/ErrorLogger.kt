/*
 * RxJava error consumer that hands every throwable it receives to ErrorInteractor.record,
 * resolving the interactor lazily.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import io.reactivex.functions.Consumer

class ErrorLogger(
  private val errorInteractor: Lazy<ErrorInteractor>
) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    errorInteractor.value.record(t)
  }

}
