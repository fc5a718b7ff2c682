package app.errors.silent

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard
import f.b.b0.e.b.g0
import f.b.b0.e.b.x
import f.b.s

class MerchantDetailViewModel(
    application: Application,
    gyftMerchant: GyftMerchant
) : b.n.a(application), k.a.b.e_2 {
    val merchant: GyftMerchant = gyftMerchant

    val application: Application = e

    val interactor: Lazy<GyftInteractor>

    val pointsFlowable: f.b.g_2<Int>

    val shopCardIndexSubject: f.b.e0.b_2<Int>

    val shopCardIndexFlowable: f.b.g_2<Int>

    val selectedShopCardFlowable: f.b.g_2<GyftShopCard>

    init {
        val scope = f.b.c0.a.n().b
        // Resolved on first use, so creating the view model does not look up the interactor.
        interactor = lazy { scope.b<GyftInteractor>(GyftInteractor::class, null, null) }

        // Every stream below reads points from this one pipeline rather than calling the
        // interactor itself.
        pointsFlowable = s.j(Unit)
            .l(f.b.d0.a.c)
            .g(PointsFetcher(this))
            .l(f.b.d0.a.b)
            .r()
            .t(x.e)
            .y()
            .v(1)
            .H()

        // Streams that are built here but not kept
        pointsFlowable
            .p(IntToStringMapper)
            .u(ErrorToEmptyString)
        s.j(gyftMerchant.coverImageUrl)
        s.j(gyftMerchant.name)
        f.b.b0.e.f.a(DescriptionEmitter(this))

        // Push -1 or +1 here to move between shop cards; the step is kept within the list.
        shopCardIndexSubject = f.b.e0.b_2()

        // Accumulates the -1 / +1 steps from the subject, starting at index 0
        val shopCardIndexReplay = shopCardIndexSubject
            .g(f.b.a.LATEST)
            .z(0)
            .x(0, IndexClampFunction(this))
            .y()
            .v(1)
        shopCardIndexFlowable = g0(shopCardIndexReplay)

        selectedShopCardFlowable = shopCardIndexFlowable
            .p(ShopCardAtIndex(this))

        // These three streams build the redeem, alpha and next button models from the current card
        // index.
        selectedShopCardFlowable
            .F(CardSelectedAction(this))
        shopCardIndexFlowable
            .F(PointsLoader(this))
        shopCardIndexFlowable
            .F(IndexSelectionHandler(this))
    }

    override fun getKoin(): k.a.b.a = f.b.c0.a.n()
}
