package app.crypto.details

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.redeem.RedeemInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.service.model.CryptoCurrency
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.g_2

class CryptoDetailsViewModel(
    application: Application,
    val currency: CryptoCurrency,
) : k.a.b.e_2, b.n.a(application) {

    /**
     * The scope is fetched at construction, but each interactor is resolved only on first access.
     */
    val redeemInteractor: RedeemInteractor by f.b.c0.a.n().b.let { scope ->
        lazy { scope.b<RedeemInteractor>(RedeemInteractor::class, null, null) }
    }
    val weeklyReportInteractor: WeeklyReportInteractor by f.b.c0.a.n().b.let { scope ->
        lazy { scope.b<WeeklyReportInteractor>(WeeklyReportInteractor::class, null, null) }
    }
    val teamInteractor: TeamInteractor by f.b.c0.a.n().b.let { scope ->
        lazy { scope.b<TeamInteractor>(TeamInteractor::class, null, null) }
    }
    val playFabInteractor: PlayFabInteractor by f.b.c0.a.n().b.let { scope ->
        lazy { scope.b<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
    }
    val disposables = f.b.y.b_2()

    /**
     * The pushed Unit values carry nothing; RedeemFlowFunction ignores its input.
     */
    val redeemSubject = f.b.e0.b_2<Unit>()

    /**
     * This block runs before registrations is assigned, since initializers run in declaration
     * order, so nothing here may read registrations during construction.
     */
    init {

        redeemSubject.g(f.b.a.LATEST)
            .E(
                RedeemFlowFunction(this)
            )
            .y()
            .v(1)
            .J(1, AddSubscriptionConsumer(this))
    }

    val registrations: g_2<Result<List<Registration>>> =
        g_2.o(Unit)
            .r(f.b.d0.a.c)
            .E(
                LoadOptInRegistrationsFunction(this)
            )
            .r(f.b.d0.a.b)
            .p(
                RegistrationsMapper
            )
            .z(Result.Loading)
            .i(f.b.b0.b.a.d, ErrorReportingConsumer(this), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
            .u(
                FailureMapper
            )
            .y()
            .v(1)
            .J(1, AddDisposableConsumer(this))

    init {
        // this subject is created but never kept
        f.b.e0.b_2<Unit>()
    }

    /**
     * Returns the same object the interactor scopes above are taken from.
     */
    override fun getKoin(): k.a.b.a = f.b.c0.a.n()
}
