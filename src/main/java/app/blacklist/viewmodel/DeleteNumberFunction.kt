/*
 * Deletes one blacklisted number and emits its progress as [number, result] pairs: Loading first,
 * then Success when deletion completes, or RetryThrowablePassThrough's value after an error, which
 * is also reported.
 */
package app.blacklist.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class DeleteNumberFunction(
		private val viewModel: BlacklistViewModel
) : Function<String, Flowable<Array<Any?>>> {

	override fun apply(phoneNumber: String): Flowable<Array<Any?>> {
		// For number n it emits [n, Loading], then [n, Success(Unit)], which
		// ProcessingItemsAccumulator turns into adding n and then removing it. The deletion runs
		// on io, and completion is delivered on computation.
		return Single.just(Unit)
				.observeOn(Schedulers.io())
				.flatMapCompletable(DeletePhoneNumberFunction(viewModel, phoneNumber))
				.observeOn(Schedulers.computation())
				.andThen(Flowable.just<Result<Unit>>(Result.Success(Unit)))
				.startWith(Result.Loading)
				.doOnError(ProcessingDeletionErrorReporter(viewModel))
				.onErrorReturn(RetryThrowablePassThrough.INSTANCE as Function<Throwable, Result<Unit>>)
				.map(PhoneNumberResultPairer(phoneNumber))
	}
}
