/*
 * Records weekly-report events and reads back this week's statistics. Callers push events through
 * the report methods into BehaviorSubjects, and the init block subscribes to each subject once.
 * Each subscription writes one timestamped row per event to the user-generated database on a fresh
 * thread. The query methods first resolve the week's start and end dates, then ask the same
 * database for counts or lists inside that range. Complaint lists come from PlayFab, but only
 * after a database registration step succeeds.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.extension.weekEndDateSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.extension.weekStartDateSingle
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintFiled
import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic
import com.norratra.GabrielRobocallBlocker.service.model.RewardsStatistic
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

class WeeklyReportInteractor(
    val context: Context
) : KoinComponent {
    /**
     * Both dependencies are resolved through Koin lazily, on first use rather than at
     * construction.
     */
    private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()
    private val playFabApi: PlayFabApi by inject()

    /**
     * These subjects are declared above the init block, so Kotlin initializes them before init
     * subscribes to them; if init were moved above them it would read null fields.
     */
    private val reportPointsEarnedSubject = BehaviorSubject.create<Int>()
    private val reportRewardsSubject = BehaviorSubject.create<Double>()
    private val reportFavoriteProtectedSubject = BehaviorSubject.create<Unit>()
    private val reportCallBlockedSubject = BehaviorSubject.create<Unit>()
    private val reportMessageScamSubject = BehaviorSubject.create<Unit>()

    fun countFavoritesProtectedStatisticSingle(): Single<Int> {
        // The start date is resolved first and the end date second, and the database count covers
        // the range between them; an error from either date Single fails the whole result.
        return weekStartDateSingle()
            .flatMap { dateStart ->
                weekEndDateSingle()
                    .flatMap { end ->
                        userGeneratedDatabaseApi.countFavoritesProtectedStatisticSingle(dateStart, end)
                    }
            }
    }

    fun countCallBlockedStatisticSingle(): Single<Int> {
        return weekStartDateSingle()
            .flatMap { dateStart ->
                weekEndDateSingle()
                    .flatMap { end ->
                        userGeneratedDatabaseApi.countCallBlockedStatisticSingle(dateStart, end)
                    }
            }
    }

    fun countScamsAvoidedStatisticSingle(): Single<Int> {
        // Single.zip over a list hands the combiner an Array of Any, which is why both values are
        // cast; with 3 blocked calls and 2 scam messages in the week the result is 5.
        return weekStartDateSingle()
            .flatMap { dateStart ->
                weekEndDateSingle()
                    .flatMap { end ->
                        Single.zip(
                            listOf(
                                userGeneratedDatabaseApi.countCallBlockedStatisticSingle(dateStart, end),
                                userGeneratedDatabaseApi.countMessageScamDetectedStatisticSingle(dateStart, end),
                            )
                        ) { (callBlocked, messageScam) ->
                            (callBlocked as Int) + (messageScam as Int)
                        }
                    }
            }
    }

    /**
     * The PlayFab request is made only after the registration Single succeeds and its value is
     * discarded; if registration fails, the complaint list is never requested.
     */
    fun getListOfComplaintsFiledSingle(): Single<List<ComplaintFiled>> {
        return userGeneratedDatabaseApi.complaintsAndPayoutsRegistrationSingle()
            .flatMap { playFabApi.getListOfComplaintsFiledSingle() }
    }

    fun pointsEarnedStatisticSingle(): Single<List<PointsEarnedStatistic>> {
        return weekStartDateSingle()
            .flatMap { dateStart ->
                weekEndDateSingle()
                    .flatMap { end ->
                        userGeneratedDatabaseApi.pointsEarnedStatistic(dateStart, end)
                    }
            }
    }

    /**
     * Reads the point total directly from PlayFab, with no week range applied.
     */
    fun pointsSingle(): Single<Int> {
        return playFabApi.pointsSingle()
    }

    /**
     * This only emits; the row is written asynchronously by the init subscription, so the method
     * returns before the insert runs.
     */
    fun reportCallBlocked() {
        reportCallBlockedSubject.onNext(Unit)
    }

    /**
     * The screening service's verdict for one call; only a declined call is counted as blocked.
     */
    fun registerScreenedCall(declineCall: Boolean) {
        if (declineCall) {
            reportCallBlocked()
        }
    }

    fun reportFavoriteProtected() {
        reportFavoriteProtectedSubject.onNext(Unit)
    }

    fun reportMessageScam() {
        reportMessageScamSubject.onNext(Unit)
    }

    /**
     * Unlike the Unit-valued reports, the value passed here is stored as the statistic's amount.
     */
    fun reportPointsEarned(points: Int) {
        reportPointsEarnedSubject.onNext(points)
    }

    fun reportRewards(rewards: Double) {
        reportRewardsSubject.onNext(rewards)
    }

    fun rewardsStatisticSingle(): Single<List<RewardsStatistic>> {
        return weekStartDateSingle()
            .flatMap { dateStart ->
                weekEndDateSingle()
                    .flatMap { end ->
                        userGeneratedDatabaseApi.rewardsStatistic(dateStart, end)
                    }
            }
    }

    // Every report is stored as a statistic; errors are swallowed so each stream keeps running.
    init {
        // flatMapSingle subscribes to each event's inner chain as soon as it arrives, so inserts
        // for closely spaced reports can overlap on separate threads. Because every inner chain
        // ends in a Unit Single, a failed insert never reaches the outer Flowable.
        reportPointsEarnedSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .flatMapSingle { points ->
                Single.just(Unit)
                    .observeOn(Schedulers.newThread())
                    .flatMapCompletable {
                        // The timestamp is taken here, when the insert runs on the new thread, not
                        // when reportPointsEarned was called.
                        userGeneratedDatabaseApi
                            .insertPointsEarnedStatistic(Date(), points)
                    }
                    .observeOn(Schedulers.io())
                    .doOnComplete {
                        playFabApi.reportEvent(EVENT_TAG, "doOnComplete")
                    }
                    .doOnError {
                        // doOnError sits before onErrorComplete so the failure is sent to PlayFab
                        // before it is turned into completion; only the points stream reports
                        // these outcomes.
                        playFabApi.reportEvent(EVENT_TAG, "doOnError=$it")
                    }
                    .onErrorComplete()
                    .andThen(Single.just(Unit))
            }
            .subscribe()

        // Same pipeline as the points stream but with no PlayFab event reporting, so a failed
        // rewards insert is dropped silently.
        reportRewardsSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .flatMapSingle { rewards ->
                Single.just(Unit)
                    .observeOn(Schedulers.newThread())
                    .flatMapCompletable {
                        // toInt truncates toward zero, so a reward of 2.9 is stored as 2.
                        userGeneratedDatabaseApi
                            .insertRewardsStatistic(Date(), rewards.toInt())
                    }
                    .observeOn(Schedulers.io())
                    .onErrorComplete()
                    .andThen(Single.just(Unit))
            }
            .subscribe()

        reportFavoriteProtectedSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .flatMapSingle {
                Single.just(Unit)
                    .observeOn(Schedulers.newThread())
                    .flatMapCompletable {
                        // Each favorite-protection report is stored as one row with a count of 1.
                        userGeneratedDatabaseApi
                            .insertFavoritesProtectedStatistic(Date(), 1)
                    }
                    .observeOn(Schedulers.io())
                    .onErrorComplete()
                    .andThen(Single.just(Unit))
            }
            .subscribe()

        // Fed by reportCallBlocked, which registerScreenedCall calls only for declined calls.
        reportCallBlockedSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .flatMapSingle {
                Single.just(Unit)
                    .observeOn(Schedulers.newThread())
                    .flatMapCompletable {
                        userGeneratedDatabaseApi
                            .insertCallBlockedStatistic(Date())
                    }
                    .observeOn(Schedulers.io())
                    .onErrorComplete()
                    .andThen(Single.just(Unit))
            }
            .subscribe()

        // Mirrors the call-blocked stream; neither insert takes a count argument.
        reportMessageScamSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .flatMapSingle {
                Single.just(Unit)
                    .observeOn(Schedulers.newThread())
                    .flatMapCompletable {
                        userGeneratedDatabaseApi
                            .insertMessageScamDetectedStatistic(Date())
                    }
                    .observeOn(Schedulers.io())
                    .onErrorComplete()
                    .andThen(Single.just(Unit))
            }
            .subscribe()
    }

    companion object {
        /**
         * Tag under which the points stream's insert outcomes are reported to PlayFab.
         */
        private const val EVENT_TAG = "event_weekly_report_interactor"
    }
}
