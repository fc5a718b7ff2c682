/*
 * Forwards each Throwable from an RxJava stream to ErrorInteractor.record, resolving the
 * interactor only on the first error.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import io.reactivex.functions.Consumer

class ErrorReportConsumer(private val errorInteractor: Lazy<ErrorInteractor>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        errorInteractor.value.record(throwable)
    }
}
