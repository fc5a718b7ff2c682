/*
 * Offers the settings operations, which it passes to two injected APIs: the user-generated
 * database (blocked area codes, opt-in registrations) and shared preferences (call-blocking
 * flags). Read methods return the underlying Single or Flowable unchanged. Each switch method
 * reads a flag's current value and then writes its negation, so the write depends on the read
 * emitting first. Koin resolves both dependencies lazily, on their first use.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.settings

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class SettingsInteractor : KoinComponent {

  private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()
  private val sharedPreferencesApi: SharedPreferencesApi by inject()

  /* User generated database. */

  fun addBlockedAreaCode(areaCode: String) = userGeneratedDatabaseApi.insertBlockedAreaCode(areaCode)

  fun blockedAreaCodesCountFlowable() = userGeneratedDatabaseApi.blockedAreaCodesCountFlowable()

  fun blockedAreaCodesFlowable() = userGeneratedDatabaseApi.blockedAreaCodesFlowable()

  fun complaintsAndPayoutsRegistrationSingle() = userGeneratedDatabaseApi.complaintsAndPayoutsRegistrationSingle()

  fun loadCurrentUserOptInRegistrationsFlowable() = userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable()

  fun registerOptIns(registrations: List<Registration>) = userGeneratedDatabaseApi.registerOptIns(registrations)

  fun removeBlockedAreaCode(areaCode: String) = userGeneratedDatabaseApi.deleteBlockedAreaCode(areaCode)

  /* Shared preferences. */

  fun isAllCallsBlockingEnabledSingle() = sharedPreferencesApi.isAllCallsBlockingEnabledSingle()

  fun isBlockInternationalCallsEnabledSingle() = sharedPreferencesApi.isBlockInternationalCallsEnabledSingle()

  fun isBlockUnkownCallerEnabledSingle() = sharedPreferencesApi.isBlockUnknownCallerEnabledSingle()

  fun isCallBlockingEnabledSingle() = sharedPreferencesApi.isCallBlockingEnabledSingle()

  /**
   * The write runs only after the read succeeds; for example, a stored true leads to
   * setCallBlockingEnabled(false), and an error in the read skips the write.
   */
  fun switchCallBlocking() = isCallBlockingEnabledSingle().flatMapCompletable { sharedPreferencesApi.setCallBlockingEnabled(!it) }

  fun switchInternationalCalls() = isBlockInternationalCallsEnabledSingle().flatMapCompletable { sharedPreferencesApi.setInternationalCallsEnabled(!it) }

  fun switchBlockUnkownCaller() = isBlockUnkownCallerEnabledSingle().flatMapCompletable { sharedPreferencesApi.setBlockUnkownCallerEnabled(!it) }

  /**
   * Unlike the other switches, this chain subscribes on the computation scheduler and moves both
   * the read and the write onto the io scheduler. Single.just(Unit) serves only as a starting
   * point, so the thread hop happens before the read.
   */
  fun switchAllCallsBlocking() = Single.just(Unit)
    .observeOn(Schedulers.io())
    .flatMap { isAllCallsBlockingEnabledSingle() }
    .observeOn(Schedulers.io())
    .flatMapCompletable { sharedPreferencesApi.setAllCallsBlockingEnabled(!it) }
    .subscribeOn(Schedulers.computation())
}
