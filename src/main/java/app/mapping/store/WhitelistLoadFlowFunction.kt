/*
 * Runs WhitelistDeleteFlow for one phone number on the io scheduler and emits phone-and-result
 * pairs: Loading at subscription, then Success on the computation scheduler once the flow
 * completes. Errors go to DeletionErrorReporter and are then replaced by StoreThrowableGuard's
 * result, so the stream ends with a pair rather than onError.
 */
package app.mapping.store

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class WhitelistLoadFlowFunction internal constructor(private val whitelistViewModel: WhitelistViewModel) :
  Function<String, Flowable<Array<Any>>> {

  override fun apply(phoneToDelete: String): Flowable<Array<Any>> =
    Single.just(Unit).subscribeOn(Schedulers.io())
      .flatMapCompletable(WhitelistDeleteFlow(whitelistViewModel, phoneToDelete))
      .observeOn(Schedulers.computation())
      .andThen(Flowable.just<Result<*>>(Result.Success(Unit)))
      .startWith(Result.Loading)
      .doOnError(DeletionErrorReporter(whitelistViewModel))
      .onErrorReturn(StoreThrowableGuard.INSTANCE as Function<Throwable, Result<*>>)
      .map(PhoneResultPairFunction(phoneToDelete))
}
