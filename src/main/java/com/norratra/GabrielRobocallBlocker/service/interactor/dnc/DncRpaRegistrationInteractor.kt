package com.norratra.GabrielRobocallBlocker.service.interactor.dnc

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.exception.DncRegistrationInteractorRepeatedSubmissionException
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import f.b.b0.e.a.d_2
import f.b.b_2
import f.b.s

import k.a.b.e_2

class DncRpaRegistrationInteractor(val context: Context):
	e_2 {

	companion object {
		/**
		 * Case-sensitive String equality against the SIM country ISO is used, so "in" would not
		 * match.
		 */
		private const val SIM_COUNTRY_ISO = "IN"
		/**
		 * This must equal the PlayFab DNC status string exactly, spelling included.
		 */
		private const val DNC_STATUS_DATA_RECEIVED = "DataRecieved"
		private const val RPA_STATUS_PII_REQUIRED = "PII_required"
	}

	// Koin injection: the scope is taken at construction, the instances are resolved lazily
	private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by getKoin().b.let { scope ->
		lazy { scope.b(UserGeneratedDatabaseApi::class, null, null) as UserGeneratedDatabaseApi }
	}
	private val playFabApi: PlayFabApi by getKoin().b.let { scope ->
		lazy { scope.b(PlayFabApi::class, null, null) as PlayFabApi }
	}
	private val telephonyApi: TelephonyApi by getKoin().b.let { scope ->
		lazy { scope.b(TelephonyApi::class, null, null) as TelephonyApi }
	}

	override fun getKoin(): k.a.b.a =
			f.b.c0.a.n()


	/**
	 * The lambda gives true when the SIM country ISO differs from SIM_COUNTRY_ISO.
	 */
	fun isValidForRpaRegistrationSingle(): s<Boolean> =
		telephonyApi.simCountryIsoSingle()
			.k { SIM_COUNTRY_ISO != it }
			.o { true }

	fun phoneNumberSingle(): s<String> =
			telephonyApi.line1NumberSingle()

	/**
	 * This sends the stored registration only when the status equals DNC_STATUS_DATA_RECEIVED.
	 * submitDncRegistration tests the opposite, so for any one status only one of them sends.
	 */
	fun resubmitDncRegistration(): b_2 =
			playFabApi.dncStatusSingle()
					.k { DNC_STATUS_DATA_RECEIVED == it }
					.o { false }
					.h { bool ->
						if(bool) {
							telephonyApi.simCountryIsoSingle().h { simCountryIso ->
								userGeneratedDatabaseApi.dncRegistrationSingle().h { dnc ->
									playFabApi.addToDnc(simCountryIso, dnc)
								}
							}
						} else {
							// Any other status takes this branch instead of sending.
							b_2.h(DncRegistrationInteractorRepeatedSubmissionException)
						}
					}

	/**
	 * This sends only when the status differs from DNC_STATUS_DATA_RECEIVED. An equal status takes
	 * d_2.a.
	 */
	fun submitDncRegistration(registration: DoNotCallRegisrtyRegistration): b_2 =
			playFabApi.dncStatusSingle()
					.k { DNC_STATUS_DATA_RECEIVED != it }
					.o { true }
					.h { bool ->
						if(bool) {
							telephonyApi.simCountryIsoSingle().h { simCountryIso ->
								playFabApi.addToDnc(simCountryIso, registration)
							}
						} else d_2.a }


	/**
	 * Only RPA_STATUS_PII_REQUIRED sends the stored complaints registration, with the SIM country
	 * ISO.
	 */
	fun submitRpa(): b_2 =
			playFabApi.rpaStatusSingle()
					.k { RPA_STATUS_PII_REQUIRED == it }
					.o { false }
					.h { bool ->
						if(bool) {
							telephonyApi.simCountryIsoSingle().h { countryIso ->
								userGeneratedDatabaseApi.complaintsAndPayoutsRegistrationSingle().h { complaints: ComplaintsAndPayoutsRegistration ->
									playFabApi.addToDnc(countryIso, complaints)
								}
							}
						} else d_2.a }


}
