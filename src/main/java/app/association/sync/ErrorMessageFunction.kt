/*
 * On an error, builds a Single from ErrorMessageSingle; if that Single fails, the failure is
 * reported and replaced by a Single that never emits, so nothing reaches downstream.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function
import favorites.add.single.ErrorMessageSingle

class ErrorMessageFunction(private val viewModel: AssociationViewModel) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val error = t as Throwable
        return Single.create(ErrorMessageSingle(viewModel))
            .doOnError(AlertErrorLogger(viewModel))
            .onErrorResumeNext(Single.never())
    }
}
