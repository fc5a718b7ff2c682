package app.ixlenex.purchasesummary

import android.app.Application
import app.ixlenex.purchasesummary.ui.GyftPurchaseAmountEmitter
import app.ixlenex.purchasesummary.ui.MerchantHeaderEmitter
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.b0.e.b.g0

class GyftPurchaseSummaryViewModel (
        application: Application,
        val gyftPurchase: GyftPurchase)
    : b.n.a(application), k.a.b.e_2 {

    private val application: Application = e

    /**
     * Looked up only on first access, not while the view model is being built.
     */
    val gyftInteractor: GyftInteractor by lazy(GyftInteractorProvider(f.b.c0.a.n().b))

    val playFabInteractor: PlayFabInteractor by lazy(PlayFabInteractorProvider(f.b.c0.a.n().b))

    override fun getKoin(): k.a.b.a = f.b.c0.a.n()

    /**
     * Kotlin runs property initializers and init blocks top to bottom; this block passes this
     * before the later properties are assigned, so only members declared above are set.
     */
    init {

        f.b.s.j(Unit)
                .l(f.b.d0.a.c)

                .g (PointsSingleSupplier(viewModel = this))
                .l(f.b.d0.a.b)

                .r()

                .p (PointsToStringMapper)

                .i (f.b.b0.b.a.d, PointsTextErrorLogger(viewModel = this), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)

                .u (EmptyErrorMessageMapper)

        f.b.b0.e.f.a(MerchantHeaderEmitter(gyftPurchase))

                .d (SummaryItemErrorLogger(viewModel = this))

                .m (f.b.b0.e.f.m.a)

        f.b.b0.e.f.a(GyftPurchaseAmountEmitter(gyftPurchase))

                .d (TotalAmountErrorLogger(viewModel = this))

                .m (f.b.b0.e.f.m.a)
    }

    /**
     * Must stay above the init blocks that read it; declared after them, it would still be null
     * when they run.
     */
    val registrationListFlowable: f.b.g_2<Result<List<Registration>>> = g0(f.b.b0.e.b.v(Unit)
            .r(f.b.d0.a.c)

            .E (RegistrationLoader(viewModel = this))
            .r(f.b.d0.a.b)

            .p (RegistrationsListMapper)

            .z(Result.Loading)
            .i (f.b.b0.b.a.d, RegistrationErrorLogger(viewModel = this), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)

            .u(ErrorWrapper)

            .y()

            .v(1))

    init {

        registrationListFlowable
                .j(SuccessResultPredicate)

                .p(SuccessDataExtractor)

                .p(RedeemVisibilityMapper)
    }

    val selectedAccountIndexSubject: f.b.e0.a<Int> = f.b.e0.a(0)

    val selectedAccountIndex: f.b.g_2<Int> = selectedAccountIndexSubject.g(f.b.a.LATEST)

    init {

        registrationListFlowable.E (RegistrationResultMapper(viewModel = this))

        registrationListFlowable.E (RegistrationsFetchMapper(viewModel = this))

        registrationListFlowable.p (UserRegistrationIndexMapper)
    }

    val recipientRedeemSubject: f.b.e0.b_2<RecipientRedeemPointsRegistration> = f.b.e0.b_2()

    /**
     * Declared before the init below that reads it, for the same top-to-bottom order.
     */
    val addRedeemAccountRequestFlowable: f.b.g_2<Result<Unit>> = g0(recipientRedeemSubject

            .g(f.b.a.LATEST)

            .E (RecipientRegistrationHandler(viewModel = this))

            .y()

            .v(1))

    init {

        addRedeemAccountRequestFlowable

                .j(SuccessResultFilter)

                .p(ToUnitMapper)

        addRedeemAccountRequestFlowable

                .F (RegistrationErrorMapper(viewModel = this))
    }

    class GyftInteractorProvider
            (private val scope: k.a.b.n.a) : () -> GyftInteractor {

        // The result of scope.b is cast; a value of another type throws ClassCastException here.
        override fun invoke() = scope.b(GyftInteractor::class, null, null) as GyftInteractor
    }

    class PlayFabInteractorProvider
            (private val scope: k.a.b.n.a) : () -> PlayFabInteractor {

        override fun invoke() = scope.b(PlayFabInteractor::class, null, null) as PlayFabInteractor
    }
}
