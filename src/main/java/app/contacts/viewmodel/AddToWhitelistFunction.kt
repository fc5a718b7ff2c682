/*
 * Builds the stream that adds one phone number to the whitelist, emitting Result.Loading first and
 * pairing every later item with the number as [number, result].
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.Result

class AddToWhitelistFunction(private val viewModel: ContactsViewModel) : Function<String, Flowable<*>> {
	override fun apply(obj: String): Flowable<*> {
		val phoneNumber = obj
		return GeneralHelpers.subscribeSuccess(
				Result.Success(Unit),
				Single.just(Unit).observeOn(Schedulers.io())
						.flatMapCompletable(AddWhitelistNumber(viewModel, phoneNumber)).observeOn(Schedulers.computation()))
				.startWith(Result.Loading)
				.doOnError(AddErrorLogger(viewModel))
				.onErrorReturn(SyncThrowablePassThrough.INSTANCE)
				.map(PhoneResultPair(phoneNumber)
				)
	}
}
