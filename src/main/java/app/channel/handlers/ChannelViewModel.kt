/*
 * Builds, once per view model, the RxJava pipelines that serve the app's Flutter method channels:
 * permissions, billing, storage, database, PlayFab, content resolver, voting, OS, associations and
 * registrations. Each pipeline starts from a Single created by a handler object that is given this
 * view model. That Single is turned into a Flowable of channel calls or handler results, and most
 * results are shared so they connect once and replay their latest item. Several call streams fan
 * out into filtered branches that are merged back into one output. Each autoConnect connection
 * goes into one CompositeDisposable, which onCleared disposes.
 */
package app.channel.handlers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel

import app.channel.handlers2.AddFavoriteAssociationsMapper
import app.channel.handlers2.AddFavoriteFilter
import app.channel.handlers2.AppPackageFlowMapper
import app.channel.handlers2.ApplicationIdFilter
import app.channel.handlers2.AssociationMethodFilter
import app.channel.handlers2.AssociationsChannelFlowableMapper
import app.channel.handlers2.AssociationsChannelFunction
import app.channel.handlers2.AssociationsChannelSubscriber
import app.channel.handlers2.AssociationsInviteFriendFunction
import app.channel.handlers2.AssociationsMethodCallMapper
import app.channel.handlers2.AssociationsSpoofDetectionFlowableBuilder
import app.channel.handlers2.BillingMethodCallMapper
import app.channel.handlers2.BlacklistFetchMapper
import app.channel.handlers2.BillingChannelSubscriber
import app.channel.handlers2.ChannelCreator
import app.channel.handlers2.ChannelHandlersFactory
import app.channel.handlers2.ChannelStatusMapper
import app.channel.handlers2.ContentResolverChannelHandler
import app.channel.handlers2.ContentResolverMethodChannelFlow
import app.channel.handlers2.DeepLinkRouteFunction
import app.channel.handlers2.InviteFriendFilter
import app.channel.handlers2.OsChannelEmitter
import app.channel.handlers2.OsLaunchIntentFunction
import app.channel.handlers2.PairDelayFunction
import app.channel.handlers2.PermissionsChannelSource
import app.channel.handlers2.PermissionsMethodCallMapper
import app.channel.handlers2.PlayFabChannelEmitter
import app.channel.handlers2.PlayFabChannelHandler
import app.channel.handlers2.RateSafeFilter
import app.channel.handlers2.RateUnsafeFilter
import app.channel.handlers2.RateUnsureFilter
import app.channel.handlers2.RegistrationsChannelHandler
import app.channel.handlers2.RegistrationsChannelOnSubscribe
import app.channel.handlers2.ReportMessageRouter
import app.channel.handlers2.SpoofDetectionFilter
import app.channel.handlers2.StorageChannelHandler3
import app.channel.handlers2.StorageChannelOnSubscribe
import app.channel.handlers2.TimeSpanPairFilter
import app.channel.handlers2.VersionCodeFilter
import app.channel.handlers2.VersionNameFilter
import app.channel.handlers2.VersionReporter
import app.channel.handlers2.VoteChannelFlowable
import app.channel.handlers2.VoteChannelFunction
import app.channel.handlers2.VoteChannelFunction2
import app.channel.handlers2.VoteFlowMapper
import app.channel.handlers2.VoteMethodCallMapper
import app.channel.handlers2.VoteMethodChannelEmitter
import app.channel.handlers2.VoteReportMessageMapper
import app.channel.handlers2.VotesMethodFilter

import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import kotlin.Pair
import kotlin.Unit

import org.koin.core.KoinComponent
import org.koin.core.inject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Single

/**
 * Holds the injected APIs and interactors, which the handler objects read back through the view
 * model passed to them, along with the Flutter engine given at construction. Each by inject()
 * property is a Koin lazy delegate, so the dependency is looked up on first read, not when the
 * view model is built.
 */
class ChannelViewModel(
    application: Application,
    val flutterEngine: FlutterEngine
): AndroidViewModel(application),
    KoinComponent {

    /* Preferences */
    val preferencesApi: SharedPreferencesApi by inject()

    /* Permissions */
    val permissionsApi: PermissionsApi by inject()

    /* PlayFab */
    val playFabApi: PlayFabApi by inject()

    /* Content Resolver */
    val callLogsApi: CallLogsApi by inject()
    val contactsApi: ContactsApi by inject()
    val telephonyApi: TelephonyApi by inject()

    /* Database */
    val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()

    /* Downvoting */
    val downvoteInteractor: DownvoteInteractor by inject()

    /* Search */
    val searchInteractor: SearchInteractor by inject()

    /* Phone State Channel */
    val phoneStateInteractor: PhoneStateInteractor by inject()

    /* Deep Link Channel */
    val deepLinkInteractor: DeepLinkInteractor by inject()

    /* Associations Channel - Favorites, Invite Friend, Spoof Call Detection */
    val associationsInteractor: AssociationsInteractor by inject()

    /* Registrations Channel */
    val dncRpaRegistrationInteractor: DncRpaRegistrationInteractor by inject()

    /**
     * This is the same Application instance the constructor received, read once through
     * AndroidViewModel's getApplication(). The context and application getters below return it, so
     * handler code reaching them gets an application-scoped context, not an Activity.
     */
    val app: Application = getApplication()

    /**
     * Receives the connection Disposable of each autoConnect pipeline, so each such pipeline stays
     * connected from its first subscriber until onCleared. After dispose, RxJava disposes anything
     * added to it at once, so a pipeline first subscribed after clearing is cut as soon as it
     * connects.
     */
    val disposable = CompositeDisposable()

    /**
     * The names the channel handlers read: the same objects as preferencesApi, disposable and app.
     * The application getter takes another JVM name, as AndroidViewModel already declares
     * getApplication().
     */
    val sharedPreferencesApi: SharedPreferencesApi get() = preferencesApi
    val disposables: CompositeDisposable get() = disposable
    @get:JvmName("getChannelApplication")
    val application: Application get() = app
    val context: Context get() = app

    /* Permissions */
    val permissionsChannelFlowable: Flowable<Pair<MethodCall, MethodChannel.Result>>
    /**
     * A PublishSubject only forwards values that arrive while someone is subscribed, so a value
     * pushed before any subscription is lost; the same holds for the other subjects here.
     */
    val permissionsRetrySubject: PublishSubject<Unit>
    val grantPermissionsSubject: PublishSubject<Int>
    val permissionsRequestSubject: PublishSubject<Unit>
    val permissionsChannelHandler: Flowable<Unit>
    /**
     * Each read of this getter builds a new Flowable over the same subject. With LATEST, a slow
     * consumer keeps only the most recent Int and drops the earlier ones.
     */
    val grantPermissionsFlowable: Flowable<Int> get() = grantPermissionsSubject
        .toFlowable(BackpressureStrategy.LATEST)

    /* Billing */
    val billingChannelFlowable: Flowable<Pair<MethodCall, MethodChannel.Result>>
    /**
     * The subject keeps no reference to an Activity it has emitted; only its current subscribers
     * see each value.
     */
    val billingActivitySubject: PublishSubject<Activity>
    val billingChannelHandler: Flowable<Unit>

    /* Storage */
    val storageChannelHandler: Flowable<Unit>

    /* Database */
    val databaseChannelHandler: Flowable<Unit>

    /* PlayFab */
    val playFabChannelHandler: Flowable<Unit>

    /* Content Resolver */
    val contentResolverChannelHandler: Flowable<Unit>

    /* Downvoting */
    val voteMethodChannelCallFlowable: Flowable<Pair<MethodCall, MethodChannel.Result>>
    /**
     * Emits one Unit each time any of the four voting branches built in init completes a handler
     * Single.
     */
    val voteChannelHandler: Flowable<Unit>
    /**
     * Comes from a separate branch over the same call stream as voteChannelHandler, so the same
     * call can reach both outputs.
     */
    val voteReportMessageChannel: Flowable<Intent>

    /* OS */
    val osMethodChannelCallFlowable: Flowable<Pair<MethodCall, MethodChannel.Result>>
    /**
     * Unlike the other outputs, this one ends in refCount(), so it can connect more than once.
     * After its last subscriber leaves, the next subscriber subscribes again to
     * osMethodChannelCallFlowable, whose replay(1) hands it the last cached call.
     */
    val osLaunchIntentChannel: Flowable<Intent>
    val osChannelHandler: Flowable<Unit>

    /* Associations */
    val associationsMethodChannelCallFlowable: Flowable<Pair<MethodCall, MethodChannel.Result>>
    val associationsChannelHandler: Flowable<Unit>
    val associationsAddFavoriteChannel: Flowable<Intent>
    val associationsInviteChannel: Flowable<Intent>
    /**
     * Despite its name, this emits Intents, the output of the spoof-detection branch.
     */
    val associationsSpoofDetectionChannelHandler: Flowable<Intent>

    /* Registrations */
    val registrationsChannel: Flowable<Unit>

    /**
     * Most pipelines below end in share().replay(1).autoConnect(1): the source is subscribed once,
     * by the first subscriber, and its last item is cached for anyone joining later. The
     * connection is added to disposable. Nothing subscribes here, so each Single.create callback
     * runs only after construction. Each derived pipeline reads a property assigned above it, and
     * Kotlin rejects reading these vals before assignment, so that order has to stay.
     */
    init {

        /* region Permissions */

        this.permissionsChannelFlowable = Single.create(PermissionsChannelSource(this))
            .flatMapPublisher(PermissionsMethodCallMapper)
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        this.permissionsRetrySubject = PublishSubject.create()

        this.grantPermissionsSubject = PublishSubject.create()

        this.permissionsRequestSubject = PublishSubject.create()

        // flatMapSingle keeps earlier handler Singles running when a new call arrives, so handling
        // can overlap and results come out in completion order, not call order.
        this.permissionsChannelHandler = this.permissionsChannelFlowable
            .flatMapSingle(PermissionsChannelHandlerFunction(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region Billing */

        this.billingChannelFlowable = Single.create(BillingChannelSubscriber(this))
            .flatMapPublisher(BillingMethodCallMapper)
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        this.billingActivitySubject = PublishSubject.create()

        // Not replayed: every subscriber gets its own handler chain.
        this.billingChannelHandler = this.billingChannelFlowable
            .flatMapSingle(BillingChannelHandlerFunction(this))

        /* endregion */

        /* region Storage */

        this.storageChannelHandler = Single.create(StorageChannelOnSubscribe(this))
            .flatMapPublisher(StorageChannelHandler3(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region Database */

        this.databaseChannelHandler = Single.create(ChannelCreator(this))
            .flatMapPublisher(ChannelHandlersFactory(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region PlayFab */

        this.playFabChannelHandler = Single.create(PlayFabChannelEmitter(this))
            .flatMapPublisher(PlayFabChannelHandler(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region Content Resolver */

        this.contentResolverChannelHandler = Single.create(ContentResolverChannelHandler(this))
            .flatMapPublisher(ContentResolverMethodChannelFlow(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region Downvoting */

        this.voteMethodChannelCallFlowable = Single.create(VoteMethodChannelEmitter(this))
            .flatMapPublisher(VoteMethodCallMapper)
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        // Merge subscribes to all four branches, and each one is a separate subscriber to
        // voteMethodChannelCallFlowable. On first connection every branch gets the replayed last
        // call plus each new one. switchMapSingle drops a branch's pending filter Single when the
        // next call arrives. An error in any branch ends the merged stream and the whole voting
        // output with it.
        this.voteChannelHandler = Flowable.merge(listOf<Flowable<Unit>>(
            this.voteMethodChannelCallFlowable
                .switchMapSingle(RateUnsafeFilter)
                .flatMapSingle(VoteChannelFlowable(this)),
            this.voteMethodChannelCallFlowable
                .switchMapSingle(RateUnsureFilter)
                .flatMapSingle(VoteChannelFunction2(this)),
            this.voteMethodChannelCallFlowable
                .switchMapSingle(RateSafeFilter)
                .flatMapSingle(VoteChannelFunction(this)),
            this.voteMethodChannelCallFlowable
                .switchMapSingle(VotesMethodFilter)
                .flatMapSingle(VoteFlowMapper(this))
        ))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        // switchMap expects ReportMessageRouter to return a Publisher per call, and a new call
        // cancels the previous call's inner Publisher even if it has not finished.
        this.voteReportMessageChannel = this.voteMethodChannelCallFlowable
            .switchMap(ReportMessageRouter)
            .flatMapSingle(VoteReportMessageMapper(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region OS */

        this.osMethodChannelCallFlowable = Single.create(OsChannelEmitter(this))
            .flatMapPublisher(ChannelStatusMapper)
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        // Shared while subscribed; disconnects when the last subscriber leaves.
        this.osLaunchIntentChannel = this.osMethodChannelCallFlowable
            .flatMapSingle(OsLaunchIntentFunction(this))
            .share()
            .replay(1)
            .refCount()

        // Uses the same fan-out shape as voting: four filtered branches over the OS call stream,
        // merged into one Unit output. osLaunchIntentChannel subscribes to the same stream, so one
        // call can feed both outputs.
        this.osChannelHandler = Flowable.merge(listOf<Flowable<Unit>>(
            this.osMethodChannelCallFlowable
                .switchMapSingle(VersionNameFilter)
                .flatMapSingle(VersionReporter),
            this.osMethodChannelCallFlowable
                .switchMapSingle(VersionCodeFilter)
                .flatMapSingle(PairDelayFunction),
            this.osMethodChannelCallFlowable
                .switchMapSingle(ApplicationIdFilter)
                .flatMapSingle(AppPackageFlowMapper),
            this.osMethodChannelCallFlowable
                .switchMapSingle(TimeSpanPairFilter)
                .flatMapSingle(BlacklistFetchMapper)
        ))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region Associations */

        this.associationsMethodChannelCallFlowable = Single.create(AssociationsChannelSubscriber(this))
            .flatMapPublisher(AssociationsMethodCallMapper)
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        // Holds two switchMap branches over the associations call stream. The add-favorite, invite
        // and spoof-detection outputs below are further subscribers to the same stream and emit
        // Intents instead of Unit.
        this.associationsChannelHandler = Flowable.merge(listOf<Flowable<Unit>>(
            this.associationsMethodChannelCallFlowable
                .switchMap(DeepLinkRouteFunction)
                .flatMapSingle(AssociationsChannelFlowableMapper(this)),
            this.associationsMethodChannelCallFlowable
                .switchMap(AssociationMethodFilter)
                .flatMapSingle(AssociationsChannelFunction(this))
        ))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        // Because of replay(1), a subscriber that joins late receives the last Intent again, even
        // though that Intent was already delivered to earlier subscribers.
        this.associationsAddFavoriteChannel = this.associationsMethodChannelCallFlowable
            .switchMap(AddFavoriteFilter)
            .flatMapSingle(AddFavoriteAssociationsMapper(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        this.associationsInviteChannel = this.associationsMethodChannelCallFlowable
            .switchMap(InviteFriendFilter)
            .flatMapSingle(AssociationsInviteFriendFunction(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        this.associationsSpoofDetectionChannelHandler = this.associationsMethodChannelCallFlowable
            .switchMap(SpoofDetectionFilter)
            .flatMapSingle(AssociationsSpoofDetectionFlowableBuilder(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */

        /* region Registrations */

        this.registrationsChannel = Single.create(RegistrationsChannelOnSubscribe(this))
            .flatMapPublisher(RegistrationsChannelHandler(this))
            .share()
            .replay(1)
            .autoConnect(1) { disposable.add(it) }

        /* endregion */
    }

    /**
     * Disposing the shared CompositeDisposable here cuts every autoConnect pipeline together, so
     * none stays connected beyond this view model.
     */
    override fun onCleared() {
        this.disposable.dispose()
    }

}
