package com.norratra.GabrielRobocallBlocker

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.telephony.TelephonyManager

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.di.AppModule
import app.di.AppModuleDefinition
import app.di.AppModuleDefinition2
import app.di.CallBlockedReporter
import app.di.ActivityStarter
import app.di.DatabaseModule
import app.di.DeclineCallMapper
import app.di.ErrorLogger
import app.di.ErrorRecorder
import app.di.ErrorRecorder2
import app.di.ErrorReportConsumer
import app.di.ErrorReporter
import app.di.FavoriteProtectedReporter
import app.di.InteractorModule
import app.di.NotificationCanceller
import app.di.NotificationPoster
import app.di.NotificationPoster2
import app.di.PlayFabIdProvider
import app.di.PlayFabSyncMapper
import app.di.ProfileLanguageSetter
import app.di.PurpleAlertSender
import app.di.ClientVersionSetter
import app.di.RxErrorHandler
import app.di.UserIdSetter
import app.di.WeeklyReportConsumer
import app.di.WeeklyReportScheduler
import app.di.WhitelistToastNotifier
import device.info.AppContextHolder
import device.info.DeviceUtils

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.MessagesInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purplealerts.PurpleAlertsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.worker.downloadrulesengine.DownloadRulesEngineWorker
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker
import com.norratra.GabrielRobocallBlocker.worker.points.PointsWorker
import com.norratra.GabrielRobocallBlocker.worker.rpa.RpaWorker
import com.norratra.GabrielRobocallBlocker.worker.subscription.SubscriptionValidationWorker
import com.norratra.GabrielRobocallBlocker.worker.unassignedareacodes.UnassignedAreaCodesWorker
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

open class MainApplication : Application(), Configuration.Provider {

    // WorkManager starts on demand with this configuration where its start-up provider has not run.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()


    /**
     * The Disposables returned by subscribe() are discarded. These subscriptions are never
     * disposed here and last as long as the process.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        AppContextHolder.init(applicationContext)
        DeviceUtils.initAppContext(applicationContext)
        DeviceUtils.initTelephonyManager(
            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )

        // Koin modules are declared here and handed to the global Koin application
        val definitionModule = module(moduleDeclaration = AppModuleDefinition)
        val databaseModule = module(moduleDeclaration = DatabaseModule(this@MainApplication))
        val appModule = module(moduleDeclaration = AppModule(this@MainApplication))
        val interactorModule = module(moduleDeclaration = InteractorModule(this@MainApplication))
        val definitionModule2 = module(moduleDeclaration = AppModuleDefinition2(this@MainApplication))

        // Koin must be started before any inject() result is read. The .value calls below resolve
        // from these modules.
        startKoin {
            androidLogger()
            modules(listOf(
                definitionModule,
                databaseModule,
                appModule,
                interactorModule,
                definitionModule2
            ))
        }

        // inject() is lazy. StartInteractor is resolved only when the setters below read it.
        val startInteractor: Lazy<StartInteractor> = inject()

        // This is set before any stream below is subscribed, so errors Rx cannot deliver go to
        // RxErrorHandler instead of the default handler.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.instance)

        AppCenter.start(
            this,
            "<APP_CENTER_APP_SECRET>",
            Analytics::class.java, Crashes::class.java
        )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val phoneStateInteractor: Lazy<PhoneStateInteractor> = inject()
        val weeklyReportInteractor: Lazy<WeeklyReportInteractor> = inject()

        phoneStateInteractor.value.declineCallFlowable()
            .flatMapSingle(DeclineCallMapper(phoneStateInteractor))
            .doOnNext(CallBlockedReporter(weeklyReportInteractor))
            .subscribe()

        // delay() moves emissions to the computation scheduler, so observeOn is needed to bring
        // them back to the main thread before an activity is started.
        phoneStateInteractor.value.showIncomingCallOverlayFlowable()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActivityStarter(this))

        val messagesInteractor: Lazy<MessagesInteractor> = inject()

        // The same hop back to the main thread is needed here after the 1 s delay, before
        // WeeklyReportConsumer and NotificationPoster2 run.
        messagesInteractor.value.showSpamMessageNotificationFlowable()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(WeeklyReportConsumer(weeklyReportInteractor))
            .subscribe(NotificationPoster2(notificationManager))

        messagesInteractor.value.hideSpamMessageNotificationFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotificationCanceller(notificationManager))

        messagesInteractor.value.showWhitelistConfirmationFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WhitelistToastNotifier(this))

        val purpleAlertsInteractor: Lazy<PurpleAlertsInteractor> = inject()

        messagesInteractor.value.sendPurpleAlertFlowable()
            .flatMapSingle(PurpleAlertSender(purpleAlertsInteractor))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(FavoriteProtectedReporter(weeklyReportInteractor))
            .subscribe()

        val downvoteInteractor: Lazy<DownvoteInteractor> = inject()
        val notificationsInteractor: Lazy<NotificationsInteractor> = inject()

        // All these streams feed one subscriber that posts notifications. With the default merge,
        // an error from any single source ends the whole merged stream.
        Flowable.merge(
            listOf(
                notificationsInteractor.value.showPurpleAlertFavoritesNotificationFlowable(),
                notificationsInteractor.value.showCancelledPurpleAlertFavoritesNotificationFlowable(),
                notificationsInteractor.value.showTeamInvitationAcceptedNotificationFlowable(),
                notificationsInteractor.value.showTeamInvitationDeclinedNotificationFlowable(),
                notificationsInteractor.value.showFavoriteAcceptedNotificationFlowable(),
                notificationsInteractor.value.showWeeklyReportNotificationFlowable(),
                notificationsInteractor.value.showPlayFabConsoleNotificationFlowable(),
                downvoteInteractor.value.showPointsAwardedNotificationFlowable(),
                phoneStateInteractor.value.showPointsAwardedNotificationFlowable()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotificationPoster(notificationManager))

        val errorInteractor: Lazy<ErrorInteractor> = inject()

        // retry() with no limit resubscribes after every error, so the setter runs again until it
        // succeeds. Each failure passes through doOnError first. The returned Disposable is
        // dropped, so nothing cancels the loop.
        Single.just(Unit).subscribeOn(Schedulers.io())
            .flatMapCompletable(ClientVersionSetter(startInteractor))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorLogger(errorInteractor))
            .retry().subscribe()

        Single.just(Unit).subscribeOn(Schedulers.io())
            .flatMapCompletable(ProfileLanguageSetter(startInteractor))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorReporter(errorInteractor))
            .retry().subscribe()

        // This has no subscribeOn, so WeeklyReportScheduler runs synchronously on the main thread
        // inside onCreate.
        Single.just(Unit)
            .flatMapCompletable(WeeklyReportScheduler(this))
            .doOnError(ErrorRecorder2(errorInteractor))
            .retry().subscribe()

        val playFabInteractor: Lazy<PlayFabInteractor> = inject()

        Single.just(Unit).subscribeOn(Schedulers.io())
            .flatMapCompletable(PlayFabSyncMapper(playFabInteractor))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorReportConsumer(errorInteractor))
            .retry().subscribe()

        // The subscribeOn nearest the source decides where PlayFabIdProvider runs, so it runs on
        // io. The later subscribeOn(mainThread) does not move that work. andThen reads the cached
        // id only after the Completable completes.
        Single.just(Unit).subscribeOn(Schedulers.io())
            .flatMapCompletable(PlayFabIdProvider(playFabInteractor))
            .andThen(playFabInteractor.value.cachedPlayFabIdSingle())
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(UserIdSetter(errorInteractor))
            .doOnError(ErrorRecorder(errorInteractor))
            .retry().subscribe()

        val workManager = WorkManager.getInstance(this)
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = 8 //Hour
        calendar[Calendar.MINUTE] = 0     //Minute
        calendar[Calendar.SECOND] = 0
        // Milliseconds until the next 08:00:00 local time. At 07:30 the delay is 30 min; at 09:30
        // today's 08:00 has passed, so the date moves forward one day, giving 22 h 30 min. Adding
        // to DAY_OF_WEEK advances the date by one day.
        var delay: Long = calendar.timeInMillis - Date().time
        if (delay <= 0) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
            delay = calendar.timeInMillis - Date().time
        }
        val constraintsAPIWork =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workerRequest = PeriodicWorkRequest.Builder(
            DownloadRulesEngineWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setConstraints(constraintsAPIWork)
            .setInputData(workDataOf("key_unique_work" to true))
            .build()
        // KEEP leaves an already enqueued request untouched on later launches. The initial delay
        // computed above therefore only takes effect when no "work_download_rules_engine" work
        // exists yet.
        workManager.enqueueUniquePeriodicWork(
            "work_download_rules_engine",
            ExistingPeriodicWorkPolicy.KEEP, workerRequest
        )

        val workManagerPoints = WorkManager.getInstance(this)
        val constraintsPointsWork =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Aims at 23:00 today: the hour is set to 0, the minute cleared, then one day is added and
        // one hour taken off. Seconds keep their current value. At 14:20 the delay is about 8 h 40
        // min. At 23:30 the target has already passed, so the delay is negative.
        val calendarPoints: Calendar = Calendar.getInstance()
        calendarPoints.timeInMillis = System.currentTimeMillis()
        calendarPoints[Calendar.HOUR_OF_DAY] = 0 //Hour
        calendarPoints.clear(Calendar.MINUTE)
        calendarPoints.add(Calendar.DAY_OF_WEEK, 1)
        calendarPoints.add(Calendar.HOUR_OF_DAY, -1)
        val delayPoints: Long = calendarPoints.timeInMillis - Date().time
        val workPointsRequest = PeriodicWorkRequest.Builder(
            PointsWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInitialDelay(maxOf(delayPoints, 0L), TimeUnit.MILLISECONDS)
            .setConstraints(constraintsPointsWork)
            .build()
        workManagerPoints.enqueueUniquePeriodicWork(
            "work_points",
            ExistingPeriodicWorkPolicy.KEEP, workPointsRequest
        )

        val workManagerUnassignedAreaCodes = WorkManager.getInstance(this)
        val constraintsUnassignedAreaCodes =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // This has no initial delay, so it first runs as soon as the network constraint is met,
        // then every 30 days.
        val workUnassignedAreaCodesRequest = PeriodicWorkRequest.Builder(
            UnassignedAreaCodesWorker::class.java,
            30, TimeUnit.DAYS
        )
            .setConstraints(constraintsUnassignedAreaCodes)
            .build()
        workManagerUnassignedAreaCodes
            .enqueueUniquePeriodicWork(
                "work_unassigned_area_codes", ExistingPeriodicWorkPolicy.KEEP,
                workUnassignedAreaCodesRequest
            )

        val workManagerBilling = WorkManager.getInstance(this)
        val constraintsBillingWork =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workBillingRequest = PeriodicWorkRequest.Builder(
            SubscriptionValidationWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInitialDelay(TimeUnit.HOURS.toMillis(1), TimeUnit.MILLISECONDS)
            .setConstraints(constraintsBillingWork)
            .build()
        workManagerBilling.enqueueUniquePeriodicWork(
            "work_billing",
            ExistingPeriodicWorkPolicy.KEEP, workBillingRequest
        )

        val workManagerRpa = WorkManager.getInstance(this)
        val constraintsRpaWork =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workRpaRequest = PeriodicWorkRequest.Builder(
            RpaWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInitialDelay(TimeUnit.HOURS.toMillis(24), TimeUnit.MILLISECONDS)
            .setConstraints(constraintsRpaWork)
            .build()
        workManagerRpa.enqueueUniquePeriodicWork(
            "work_rpa",
            ExistingPeriodicWorkPolicy.KEEP, workRpaRequest
        )

        val workManagerLocalizations = WorkManager.getInstance(this)
        val constraintsLocalizationsWork =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workLocalizationsRequest = PeriodicWorkRequest.Builder(
            LocalizationWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setConstraints(constraintsLocalizationsWork)
            .build()
        workManagerLocalizations
            .enqueueUniquePeriodicWork(
                "work_localizations", ExistingPeriodicWorkPolicy.KEEP,
                workLocalizationsRequest
            )
    }
}
