/*
 * Turns user taps, refresh signals and the launching intent into RxJava flowables that the screen
 * observes. Signals from refreshSubject, popToZalleFenSubject and refreshed intents merge into
 * zalleFenDataModelFlowable, which loads once on subscription, emits Loading before each result
 * and shares the latest Result through replay(1).refCount(). zalleFenUiModelFlowable maps each
 * Result to a UI model, and the navigation flowables turn taps into destinations, some of them
 * reading that shared data model first. Every input is a PublishSubject, so an event sent while
 * nothing is subscribed downstream is dropped.
 */
package app.zalleFen

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import app.intent.mapToTransactionError
import app.zallefen.model.ZalleFenDataModel
import app.zallefen.model.ZalleFenErrorUiModel
import app.zallefen.model.ZalleFenSuccessUiModel
import app.zallefen.model.ZalleFenUiModel
import app.ui.zallefen.state.LoadingUiModelEmitter
import app.ui.zallefen.state.ZalleFenDataMapper
import app.ui.zallefen.state.SuccessUiModelEmitter
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.model.CryptoCurrency
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.GyftRecipient
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers.computation
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The intent is read only by navigateToIntentFlowable, to decide whether the team screen opens at
 * start; the Koin delegates below resolve their interactors lazily, on first access.
 */
class ZalleFenViewModel(application: Application, intent: Intent) : AndroidViewModel(application), KoinComponent {

    // Injection Properties

    val playFabInteractor: PlayFabInteractor by inject()

    val teamInteractor by inject<TeamInteractor>()

    /**
     * Used inside zalleFenUiModelFlowable to record errors raised while mapping a failed load.
     */
    val errorInteractor by inject<ErrorInteractor>()

    // Local Properties

    internal val application: Application = getApplication()

    // Input Subjects

    val refreshSubject = PublishSubject.create<Unit>()

    private val refreshIntentSubject = PublishSubject.create<Intent>()

    /**
     * LATEST keeps only the newest intent when downstream is slow, and switchMapSingle drops an
     * unfinished refresh once a newer intent arrives.
     */
    private val refreshIntentFlowable = refreshIntentSubject.toFlowable(LATEST)
            .switchMapSingle(RefreshZalleFenFunction(this))

    val popToZalleFenSubject = PublishSubject.create<Unit>()

    private val popToZalleFenFlowable = popToZalleFenSubject.toFlowable(LATEST)

    private val popToGyftPurchaseSummarySubject = PublishSubject.create<Unit>()

    private val popToGyftPurchaseSummaryFlowable = popToGyftPurchaseSummarySubject.toFlowable(LATEST)

    // Output Flowables

    private val refreshZalleFenFlowable = Flowable.merge(
            listOf(
                    refreshSubject.toFlowable(LATEST),
                    popToZalleFenFlowable,
                    refreshIntentFlowable))

    /**
     * startWith(Unit) loads once without any input, and switchMap disposes an unfinished load when
     * a new refresh comes. For example, a second refresh before the first load ends leaves only
     * the second load's Loading and result. Errors are turned into a Result inside the inner
     * stream, so the outer flowable keeps listening. replay(1) hands late subscribers the latest
     * Result at once, and refCount disconnects when the last one leaves, so the next subscriber
     * starts a fresh load.
     */
    val zalleFenDataModelFlowable: Flowable<Result<ZalleFenDataModel>> = refreshZalleFenFlowable.startWith(Unit)
            .switchMap {
                // TeamRefreshMapper runs on a computation thread, and the Single built from
                // ZalleFenDataMapper is subscribed on an io thread.
                Single.just(Unit)
                        .observeOn(computation())
                        .flatMap(TeamRefreshMapper(this))
                        .observeOn(io())
                        .flatMap { args -> Single.create(ZalleFenDataMapper(args)) }
                        .flatMapPublisher(DataModelWrapper)
                        .startWith(Result.Loading)
                        .doOnError(ErrorReporter(this))
                        .onErrorReturn(ResultToUiModelMapper.instance)
            }.replay(1)
            .refCount()

    init {
        refreshIntentSubject.toFlowable(LATEST)
                .map(IntentToUnitMapper)
                .startWith(Unit)
                .switchMap { zalleFenDataModelFlowable }
                .filter(NullIdFilter)
                .map {}
    }

    /**
     * switchMapSingle drops a UI mapping still pending when a newer Result arrives. Error results
     * go through mapToTransactionError, and Loading or any other non-success result goes through
     * LoadingUiModelEmitter. A failure there is recorded, mapped once more, and finally replaced
     * by CriticalErrorMapper's model, so the outer flowable never terminates with an error.
     */
    val zalleFenUiModelFlowable: Flowable<ZalleFenUiModel> = zalleFenDataModelFlowable.switchMapSingle { result ->
        when (result) {
            is Result.Success -> {
                // Single.never emits nothing, so a success without a display name leaves the
                // previous UI model showing until the next Result disposes it.
                if (result.data.displayName == null)
                    Single.never<ZalleFenUiModel>()
                else
                    Single.create(SuccessUiModelEmitter(result.data))
            }
            else -> {
                (if (result is Result.Error) mapToTransactionError(result.throwable)
                else Single.create(
                        LoadingUiModelEmitter))
                        .cast(ZalleFenUiModel::class.java)
                        .doOnError(ErrorRecorder(this))
                        .onErrorResumeNext { e: Throwable ->
                            mapToTransactionError(e)
                                    .doOnError { error -> errorInteractor.record(error) }
                        }
                        .onErrorReturn(CriticalErrorMapper(this))
            }
        }
    }

    init {
        zalleFenUiModelFlowable.filter(StateTypeFilter).map(ContentViewCaster)
        zalleFenUiModelFlowable.filter { it is ZalleFenErrorUiModel }.map(ContentStateCaster)
        zalleFenUiModelFlowable.filter { it is ZalleFenSuccessUiModel }.map(LoadingStateCaster)
    }

    val showRedeemOptionsDialogSubject = PublishSubject.create<Unit>()

    private val showRedeemOptionsDialogFlowable = showRedeemOptionsDialogSubject.toFlowable(LATEST)

    val navigateToCryptoCurrencySubject = PublishSubject.create<Unit>()

    private val navigateToCryptoCurrencyFlowable = navigateToCryptoCurrencySubject.toFlowable(LATEST)

    val navigateToCryptoCurrencyItemSubject = PublishSubject.create<CryptoCurrency>()

    private val navigateToCryptoCurrencyItemFlowable = navigateToCryptoCurrencyItemSubject.toFlowable(LATEST)

    val navigateToCryptoRegistrationSubject = PublishSubject.create<Unit>()

    private val navigateToCryptoRegistrationFlowable = navigateToCryptoRegistrationSubject.toFlowable(LATEST)

    val navigateToCryptoRedeemSuccessSubject = PublishSubject.create<Unit>()

    private val navigateToCryptoRedeemSuccessFlowable = navigateToCryptoRedeemSuccessSubject.toFlowable(LATEST)

    val navigateToGyftMerchantListSubject = PublishSubject.create<Unit>()

    private val navigateToGyftMerchantListFlowable = navigateToGyftMerchantListSubject.toFlowable(LATEST)

    val navigateToGyftPurchaseSummarySubject = PublishSubject.create<GyftPurchase>()

    private val navigateToGyftPurchaseSummaryFlowable = navigateToGyftPurchaseSummarySubject.toFlowable(LATEST)

    val navigateToGyftPurchaseConfirmationSubject = PublishSubject.create<Pair<GyftRecipient, GyftPurchase>>()

    private val navigateToGyftPurchaseConfirmationFlowable = navigateToGyftPurchaseConfirmationSubject.toFlowable(LATEST)

    val navigateToGyftRegistrationSubject = PublishSubject.create<Unit>()

    private val navigateToGyftRegistrationFlowable = navigateToGyftRegistrationSubject.toFlowable(LATEST)

    val navigateToGyftOptInConfirmationSubject = PublishSubject.create<Unit>()

    private val navigateToGyftOptInConfirmationFlowable = navigateToGyftOptInConfirmationSubject.toFlowable(LATEST)

    val navigateToLeaderboardSubject = PublishSubject.create<Unit>()

    /**
     * A repeated tap cancels the ProfileLevelsMapper lookup still running for the earlier one.
     */
    val navigateToLeaderboardFlowable = navigateToLeaderboardSubject.toFlowable(LATEST).switchMapSingle(ProfileLevelsMapper(this))

    val navigateToIntentSubject = PublishSubject.create<Unit>()

    // Also emits once when the launching intent asks to open the team screen
    private val navigateToIntentFlowable = Flowable.merge(listOf(
            navigateToIntentSubject.toFlowable(LATEST),
            Single.just(intent).flatMapPublisher { intent ->
                if (intent.getBooleanExtra(
                                "com.norratra.GabrielRobocallBlocker.extra.OPEN_TEAM", false))
                    // Single.just captures the constructor intent, so each new subscriber gets
                    // this one Unit when the extra is true. The extra defaults to false when it is
                    // absent.
                    Flowable.just(Unit)
                else
                    Flowable.empty<Unit>()
            }))

    /**
     * Each team request, whether from a tap or from the intent, passes through TeamCheckMapper,
     * and a newer request cancels one still pending.
     */
    val navigateToTeamFlowable = navigateToIntentFlowable.switchMapSingle(TeamCheckMapper(this))

    val navigateToInviteSubject = PublishSubject.create<Unit>()

    private val navigateToInviteFlowable = navigateToInviteSubject.toFlowable(LATEST).switchMapSingle {
        // firstOrError takes the first Result available. While the shared flowable is connected,
        // this is its cached Result. Otherwise it subscribes and gets Result.Loading from a fresh
        // load, so NonNullCodeMapper can receive Loading rather than data.
        zalleFenDataModelFlowable.firstOrError().flatMap(NonNullCodeMapper)
    }

    /**
     * These subjects multicast, so a tap on the intent, leaderboard or invite input also triggers
     * ResultLevelsLoader, alongside that input's own flowable.
     */
    val navigateToResultLevelsFlowable = Flowable.merge(listOf(
            navigateToIntentSubject.toFlowable(LATEST),
            navigateToLeaderboardSubject.toFlowable(LATEST),
            navigateToInviteSubject.toFlowable(LATEST)
    )).switchMapSingle(ResultLevelsLoader(this))

    val navigateToEditDisplayNameSubject = PublishSubject.create<Unit>()

    /**
     * Editing the display name waits on SuccessDataMapper, which is given this view model, and a
     * repeated tap replaces the pending lookup.
     */
    private val navigateToEditDisplayNameFlowable = navigateToEditDisplayNameSubject.toFlowable(LATEST).switchMapSingle(SuccessDataMapper(this))

    val navigateToGyftPurchaseAmountSubject = PublishSubject.create<GyftMerchant>()

    private val navigateToGyftPurchaseAmountFlowable = navigateToGyftPurchaseAmountSubject.toFlowable(LATEST)

    val navigateToReferralsSubject = PublishSubject.create<Unit>()

    private val navigateToReferralsFlowable = navigateToReferralsSubject.toFlowable(LATEST)

    val navigateToTermsAndConditionsSubject = PublishSubject.create<Any>()

    val navigateToGyftEmailsPrivacyPolicySubject = PublishSubject.create<Any>()

    /**
     * Carries the message text to show in an error alert.
     */
    val showErrorAlertSubject = PublishSubject.create<String>()

    private val showErrorAlertFlowable = showErrorAlertSubject.toFlowable(LATEST)

    val popBackStackSubject = PublishSubject.create<Unit>()

    /**
     * Public, unlike most flowables here, so the screen can subscribe to back-navigation events
     * directly.
     */
    val popBackStackFlowable = popBackStackSubject.toFlowable(LATEST)
}
