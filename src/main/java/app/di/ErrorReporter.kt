/*
 * RxJava Throwable consumer that passes each error to ErrorInteractor.record, resolving the
 * interactor lazily on first use.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import io.reactivex.functions.Consumer as e_2

class ErrorReporter(private val errorInteractor: Lazy<ErrorInteractor>) :
    e_2<Throwable> {
    override fun accept(e: Throwable) {
        errorInteractor.value.record(e)
    }
}
