/*
 * Decides whether to send Do Not Call and RPA registrations, and sends them through PlayFabApi.
 * Each submit method reads a status from PlayFabApi and maps it to a boolean, using a fixed
 * fallback if the read fails. Only after that does it read the SIM country ISO from TelephonyApi
 * and, where needed, a stored registration from UserGeneratedDatabaseApi, then call addToDnc. All
 * three dependencies come from the global Koin context, which must be started before any of them
 * is first used.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.dnc

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.exception.DncRegistrationInteractorRepeatedSubmissionException
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.internal.operators.completable.CompletableEmpty as d_2
import io.reactivex.Completable as b_2
import io.reactivex.Single as s

import org.koin.core.KoinComponent as e_2

class DncRpaRegistrationInteractor(val context: Context):
	e_2 {

	companion object {
		/**
		 * Compared with the SIM country ISO by exact, case-sensitive equality, so a lowercase "in"
		 * does not match.
		 */
		private const val SIM_COUNTRY_ISO = "IN"
		private const val DNC_STATUS_DATA_RECEIVED = "DataRecieved"
		private const val RPA_STATUS_PII_REQUIRED = "PII_required"
	}

	// Koin injection: the scope is taken at construction, the instances are resolved lazily
	private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by getKoin().rootScope.let { scope ->
		lazy { scope.get(UserGeneratedDatabaseApi::class, null, null) as UserGeneratedDatabaseApi }
	}
	private val playFabApi: PlayFabApi by getKoin().rootScope.let { scope ->
		lazy { scope.get(PlayFabApi::class, null, null) as PlayFabApi }
	}
	private val telephonyApi: TelephonyApi by getKoin().rootScope.let { scope ->
		lazy { scope.get(TelephonyApi::class, null, null) as TelephonyApi }
	}

	override fun getKoin(): org.koin.core.Koin =
			org.koin.core.context.GlobalContext.get().koin


	/**
	 * Emits false only for a SIM country ISO equal to SIM_COUNTRY_ISO; any other value, or any
	 * error reading it, yields true.
	 */
	fun isValidForRpaRegistrationSingle(): s<Boolean> =
		telephonyApi.simCountryIsoSingle()
			.map { SIM_COUNTRY_ISO != it }
			.onErrorReturn { true }

	fun phoneNumberSingle(): s<String> =
			telephonyApi.line1NumberSingle()

	/**
	 * This sends the stored registration only when the status is not DNC_STATUS_DATA_RECEIVED or
	 * cannot be read, as submitDncRegistration does. A received registration is not sent again.
	 */
	fun resubmitDncRegistration(): b_2 =
			playFabApi.dncStatusSingle()
					.map { DNC_STATUS_DATA_RECEIVED == it }
					.onErrorReturn { false }
					.flatMapCompletable { bool ->
						if(!bool) {
							// Only the status read has an error fallback; a failure reading the
							// country ISO or the stored registration, or from addToDnc, fails the
							// returned Completable.
							telephonyApi.simCountryIsoSingle().flatMapCompletable { simCountryIso ->
								userGeneratedDatabaseApi.dncRegistrationSingle().flatMapCompletable { dnc ->
									playFabApi.addToDnc(simCountryIso, dnc)
								}
							}
						} else {
							// The server has received it already, so sending it would repeat it.
							b_2.error(DncRegistrationInteractorRepeatedSubmissionException)
						}
					}

	/**
	 * This sends only when the status differs from DNC_STATUS_DATA_RECEIVED. An equal status takes
	 * d_2.INSTANCE.
	 */
	fun submitDncRegistration(registration: DoNotCallRegisrtyRegistration): b_2 =
			playFabApi.dncStatusSingle()
					.map { DNC_STATUS_DATA_RECEIVED != it }
					.onErrorReturn { true }
					.flatMapCompletable { bool ->
						if(bool) {
							telephonyApi.simCountryIsoSingle().flatMapCompletable { simCountryIso ->
								playFabApi.addToDnc(simCountryIso, registration)
							}
						} else d_2.INSTANCE }


	/**
	 * Sends only when the RPA status equals RPA_STATUS_PII_REQUIRED; any other status, or an error
	 * reading it, completes without sending, which is the opposite fallback to
	 * submitDncRegistration.
	 */
	fun submitRpa(): b_2 =
			playFabApi.rpaStatusSingle()
					.map { RPA_STATUS_PII_REQUIRED == it }
					.onErrorReturn { false }
					.flatMapCompletable { bool ->
						if(bool) {
							// The stored ComplaintsAndPayoutsRegistration is read only after the
							// country ISO arrives, and both are then passed to addToDnc.
							telephonyApi.simCountryIsoSingle().flatMapCompletable { countryIso ->
								userGeneratedDatabaseApi.complaintsAndPayoutsRegistrationSingle().flatMapCompletable { complaints: ComplaintsAndPayoutsRegistration ->
									playFabApi.addToDnc(countryIso, complaints)
								}
							}
						} else d_2.INSTANCE }


}
