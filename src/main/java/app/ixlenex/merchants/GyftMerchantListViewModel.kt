/*
 * Holds the merchant list screen state as reactive streams. A retry signal reloads the shop cards,
 * and each loaded list is combined with the latest search term and selected merchant to produce
 * filtered list rows. Callers push input into the subjects, and the Flowables built from them are
 * the outputs. The loaded-list and row streams replay their latest value to new subscribers and
 * disconnect upstream once no subscribers remain.
 */
package app.ixlenex.merchants

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import c.c.a.k3.d.x0.b.gyftmerchantlist.model.GyftMerchantListItemDataModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.subjects.PublishSubject as b_2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import org.koin.core.KoinComponent
import org.koin.core.inject

class GyftMerchantListViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    internal val application: Application = getApplication<Application>()

    internal val playFabInteractorLazy: Lazy<PlayFabInteractor> = inject()
    private val gyftInteractorLazy: Lazy<GyftInteractor> = inject()

    /**
     * Each Unit pushed here starts a fresh load, and switchMap drops any load still in flight.
     */
    internal val retrySubject: b_2<Unit> = b_2.create()

    val searchSubject: b_2<Result<String>> = b_2.create()
    /**
     * combineLatest waits until every source has emitted once, so startWith(Idle) lets rows appear
     * before any search term or selection is pushed.
     */
    val searchResults: Flowable<Result<String>> = searchSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Result.Idle)

    val selectedItemSubject: b_2<Result<String>> = b_2.create()
    val selectedItemResults: Flowable<Result<String>> = selectedItemSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Result.Idle)

    // Reloads the shop cards on start and on every retry, sharing the latest result
    val merchantListFlowable: Flowable<Result<List<GyftMerchant>>> = retrySubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        .switchMap(ShopCardsLoader(this))
        .share()
        .replay(1)
        .refCount()

    val merchantListItems: Flowable<Result<List<GyftMerchantListItemDataModel>>> = merchantListFlowable
        .switchMap(MerchantListFlatMapper(this))
        .share()
        .replay(1)
        .refCount()

    init {
        merchantListItems.switchMapSingle(MerchantListMapper(this))
        merchantListItems.map(NotSuccessPredicate)
    }
}
