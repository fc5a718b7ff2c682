package app.settings.viewmodel

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The settings screen: the four blocking switches (call blocking, all calls, international calls,
 * unknown callers), the blocked area codes, the report form, the subscription and the contact-us
 * and terms of service pages. Koin builds it with the launching intent (IntentViewModelDefinition).
 *
 * Each switch has two streams: its initial value, read once from the shared preferences, and the
 * processing of the switch requests pushed into its subject (Loading, then Success and Idle, or
 * Error and Idle). State streams replay their latest result; every auto-connected chain keeps its
 * connection in [disposables], which end in onCleared.
 */
class SettingsViewModel(
    application: MainApplication,
    internal val versionName: String,
    internal val intent: Intent
) : AndroidViewModel(application), KoinComponent {

    internal val context: Context = application

    internal val resources: Resources = application.resources

    internal val disposables = CompositeDisposable()

    /**
     * SettingsInteractor serves both names the pieces read: the shared-preferences switches and
     * the blocked area codes of the user-generated database.
     */
    internal val settingsRepository: SettingsInteractor by inject()

    internal val callBlockingService: SettingsInteractor by inject()

    internal val analytics: PlayFabInteractor by inject()

    internal val dncRpaInteractor = inject<DncRpaRegistrationInteractor>()

    /**
     * SubscriptionInfoLoader reads Koin as a property; KoinComponent only has getKoin(). The JVM
     * name keeps the getter apart from getKoin().
     */
    @get:JvmName("settingsKoin")
    internal val koin: Koin
        get() = getKoin()

    /**
     * Some error loggers read analytics as a property, others call it.
     */
    internal fun analytics(): PlayFabInteractor = analytics

    /* Call blocking. */

    val switchCallBlockingSubject: PublishSubject<Unit> = PublishSubject.create()

    val callBlockingInitialValueFlowable: Flowable<Result<Boolean>> = Flowable.just(Unit)
        .switchMap(CallBlockingInitialLoader(this))
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    /**
     * concatMap runs one switch at a time, so two quick requests flip the flag twice instead of
     * both reading the same old value.
     */
    val processCallBlockingFlowable: Flowable<Result<Unit>> = switchCallBlockingSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .concatMap(SwitchCallBlockingLoader(this))
        .share()
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    /* All calls blocking. */

    val switchAllCallsBlockingSubject: PublishSubject<Unit> = PublishSubject.create()

    val allCallsBlockingInitialValueFlowable: Flowable<Result<Boolean>> = Flowable.just(Unit)
        .switchMap(AllCallsBlockingInitialLoader(this))
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    val processAllCallsBlockingFlowable: Flowable<Result<Unit>> = switchAllCallsBlockingSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .concatMap { switchAllCallsBlockingFlowable() }
        .share()
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    /* International calls blocking. */

    val switchBlockInternationalCallsSubject: PublishSubject<Unit> = PublishSubject.create()

    val blockInternationalCallsInitialValueFlowable: Flowable<Result<Boolean>> = Flowable.just(Unit)
        .switchMap(BlockInternationalCallsLoader(this))
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    val switchBlockInternationalCallsFlowable: Flowable<Result<Unit>> = switchBlockInternationalCallsSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .concatMap(SwitchBlockInternationalCallsLoader(this))
        .share()
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    /* Unknown caller blocking. */

    val switchBlockUnknownCallerSubject: PublishSubject<Unit> = PublishSubject.create()

    val blockUnknownCallerInitialValueFlowable: Flowable<Result<Boolean>> = Flowable.just(Unit)
        .switchMap(BlockUnknownCallerInitialLoader(this))
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    val processBlockUnknownCallerFlowable: Flowable<Result<Unit>> = switchBlockUnknownCallerSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .concatMap(BlockUnknownCallerLoader(this))
        .share()
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    /* Blocked area codes. */

    /**
     * The count comes from a live database query, so the text follows every added or removed
     * area code.
     */
    val selectedAreaCodesTextFlowable: Flowable<Result<String>> = Flowable.just(Unit)
        .switchMap(SelectedAreaCodesTextMapper(this))
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    // Area codes typed into the add dialog
    val addAreaCodeSubject: PublishSubject<String> = PublishSubject.create()

    val processAreaCodeAddingFlowable: Flowable<Result<Unit>> = addAreaCodeSubject
        .toFlowable(BackpressureStrategy.BUFFER)
        .concatMap(ActivationCodeMapper(this))
        .share()
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    /* Web pages: each Success carries the Intent the screen starts; nothing is replayed. */

    val contactUsSubject: PublishSubject<Unit> = PublishSubject.create()

    val processContactUsWebPageOpeningFlowable: Flowable<Result<Intent>> = contactUsSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap(ContactUsIntentLoader(this))
        .share()

    val termsOfServiceSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Emits once when the launching intent asks for the opt-in registration
     * (EXTRA_OPEN_OPT_IN_REGISTRATION) and the phone may register; otherwise never. A failed
     * check emits nothing.
     */
    private val optInRegistrationRequestFlowable: Flowable<Unit> = Single.just(intent)
        .flatMap(OptInIntentMapper)
        .observeOn(Schedulers.io())
        .flatMap(RpaRegistrationValidityMapper(this))
        .flatMap(OptInValidityMapper)
        .toFlowable()
        .onErrorResumeNext(Flowable.empty())
        .publish()
        .autoConnect(1, SettingsDisposableConsumer(this))

    /**
     * The terms of service page opens from its button, or by itself for the opt-in registration
     * the launching intent asks for.
     */
    val processTermsOfServiceWebPageOpeningFlowable: Flowable<Result<Intent>> = Flowable
        .merge(termsOfServiceSubject.toFlowable(BackpressureStrategy.LATEST), optInRegistrationRequestFlowable)
        .switchMap(OptInRegistrationIntentMapper(this))
        .share()

    /* Report form. */

    // The report's fields from the dialog; ArgsCompletionMapper reads the first two
    val submitReportSubject: PublishSubject<Array<String>> = PublishSubject.create()

    val processReportSubmissionFlowable: Flowable<Result<Unit>> = submitReportSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap(ReportSubmissionMapper(this))
        .share()
        .replay(1)
        .autoConnect(1, SettingsDisposableConsumer(this))

    // The toast text for the report's Success or Error; Loading and Idle give none
    val reportResultMessageFlowable: Flowable<String> = processReportSubmissionFlowable
        .flatMapSingle(ReportResultMessageMapper(this))

    /* Subscription. */

    /**
     * The current subscription and the subscription's catalog item, read once; the Success holds
     * both in that order (SubscriptionInfoLoader).
     */
    val subscriptionFlowable: Flowable<Result<Array<Any?>>> = Flowable.just(Unit)
        .switchMap(SubscriptionInfoLoader(this))
        .replay(1)
        .autoConnect(1, SubscriptionDisposableConsumer(this))

    /**
     * The all-calls switch has no loader of its own: the same steps as the other switch loaders,
     * with the interactor's switch, which reads and writes on the io scheduler itself.
     */
    private fun switchAllCallsBlockingFlowable(): Flowable<Result<Unit>> = Single.just(Unit)
        .observeOn(Schedulers.io())
        .flatMapCompletable(SwitchAllCallsBlockingAction(this))
        .observeOn(Schedulers.computation())
        .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit))
            .concatWith(Flowable.just(Result.Idle)))
        .startWith(Result.Loading)
        .doOnError(ProcessAllCallsBlockingErrorLogger(this))
        .onErrorResumeNext(FeatureErrorWrap.INSTANCE)

    /**
     * Ends every auto-connected chain; PublishSubjects need no clean-up.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
