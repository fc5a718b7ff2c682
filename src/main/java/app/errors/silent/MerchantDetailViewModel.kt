/*
 * Holds the reactive state of a merchant detail screen: fixed merchant data, the user's points and
 * the selected shop card. Points are fetched once and replayed to all subscribers. The selected
 * index is built by clamping steps pushed into shopCardIndexSubject. The selected card and its
 * index then drive the redeem button, its alpha and the next button through switchMapSingle, so
 * only the Single for the latest index counts. The inner Singles swap errors for ones that never
 * emit.
 */
package app.errors.silent

import androidx.lifecycle.AndroidViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard
import io.reactivex.internal.operators.flowable.FlowableRefCount as g0
import io.reactivex.Flowable
import io.reactivex.Single as s
import io.reactivex.Single

class MerchantDetailViewModel(
    application: Application,
    gyftMerchant: GyftMerchant
) : AndroidViewModel(application), KoinComponent {
    val merchant: GyftMerchant = gyftMerchant

    internal val application: Application = getApplication()

    // RedeemButtonUiModelSingle reads it under this name.
    internal val context: Application get() = application

    val interactor: Lazy<GyftInteractor>

    val pointsFlowable: Flowable<Int>

    val shopCardIndexSubject: PublishSubject<Int>

    val shopCardIndexFlowable: Flowable<Int>

    val selectedShopCardFlowable: Flowable<GyftShopCard>

    val pointsTextFlowable: Flowable<String>
    val coverImageUrlSingle: Single<String>
    val nameSingle: Single<String>
    val descriptionSingle: Single<String>

    val redeemButtonFlowable: Flowable<*>
    val redeemButtonAlphaFlowable: Flowable<*>
    val nextButtonFlowable: Flowable<*>

    init {
        val scope = GlobalContext.get().koin.rootScope
        interactor = lazy { scope.get<GyftInteractor>(GyftInteractor::class, null, null) }

        // The fetch runs on an io thread and its result moves to computation. The fetch starts on
        // first subscription, and replay(1) keeps the single value for later subscribers. A failed
        // fetch becomes a stream that never emits.
        pointsFlowable = s.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(PointsFetcher(this))
            .observeOn(Schedulers.computation())
            .toFlowable()
            .onErrorResumeNext(Flowable.never())
            .share()
            .replay(1)
            .autoConnect()

        // The screen's points text, cover image, name and description
        pointsTextFlowable =
            pointsFlowable
                .map(IntToStringMapper)
                .onErrorReturn(ErrorToEmptyString)
        coverImageUrlSingle =
            s.just(gyftMerchant.coverImageUrl)
        nameSingle =
            s.just(gyftMerchant.name)
        descriptionSingle =
            Single.create(DescriptionEmitter(this))

        // Callers push steps here. The scan first emits its seed 0, then 0 again for startWith's
        // 0. With three cards, a +1 from index 2 stays at 2.
        shopCardIndexSubject = PublishSubject.create()

        // Accumulates the -1 / +1 steps from the subject, starting at index 0
        val shopCardIndexReplay = shopCardIndexSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(0)
            .scan(0, IndexClampFunction(this))
            .share()
            .replay(1)
        // The ref-count connects the replay on the first subscriber and disconnects after the last
        // one leaves; the latest index is replayed to late subscribers.
        shopCardIndexFlowable = g0(shopCardIndexReplay)

        selectedShopCardFlowable = shopCardIndexFlowable
            .map(ShopCardAtIndex(this))

        redeemButtonFlowable =
            selectedShopCardFlowable
                .switchMapSingle(CardSelectedAction(this))
        redeemButtonAlphaFlowable =
            shopCardIndexFlowable
                .switchMapSingle(PointsLoader(this))
        nextButtonFlowable =
            shopCardIndexFlowable
                .switchMapSingle(IndexSelectionHandler(this))
    }

    override fun getKoin(): Koin = GlobalContext.get().koin
}
