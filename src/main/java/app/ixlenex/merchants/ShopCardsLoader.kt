/*
 * Loads the shop cards for one retry signal. It fetches on the io scheduler, continues on
 * computation, maps the list through MerchantsMapper and emits Loading first. ThrowableErrorMapper
 * turns a failure into a result value, so the outer switchMap stream survives and later retries
 * still run.
 */
package app.ixlenex.merchants

import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ShopCardsLoader(private val viewModel: GyftMerchantListViewModel) : Function<Unit, Flowable<Result<List<GyftMerchant>>>> {

    override fun apply(any: Unit): Flowable<Result<List<GyftMerchant>>> {
        return viewModel.playFabInteractorLazy.value.getShopCardsSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .flatMapPublisher(MerchantsMapper.INSTANCE as Function<List<GyftMerchant>, Flowable<Result<List<GyftMerchant>>>>)
            .startWith(Result.Loading)
            .doOnError(IgnoredErrorConsumer.INSTANCE)
            .onErrorReturn(ThrowableErrorMapper.INSTANCE as Function<Throwable, Result<List<GyftMerchant>>>)
    }
}
