/*
 * Manages whitelisted phone numbers through a database API and a telephony API, both injected by
 * Koin. Adding and deleting first fetch the SIM country ISO and pass it, with the number, to each
 * database call. Adding then also removes the number from the blacklist.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.whitelist

import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.Completable
import io.reactivex.Flowable

import org.koin.core.KoinComponent
import org.koin.core.inject

class WhitelistInteractor : KoinComponent {

    private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()
    private val telephonyApi: TelephonyApi by inject()

    fun addPhoneNumberToWhitelist(phoneNumber: String): Completable {
        // andThen starts the blacklist delete only after the whitelist insert completes. An error
        // in the ISO lookup or in the insert ends the chain with that error.
        return telephonyApi.simCountryIsoSingle().flatMapCompletable { simCountryIso ->
            userGeneratedDatabaseApi.insertPhoneNumberToWhitelist(
                phoneNumber,
                simCountryIso
            ).andThen(
                userGeneratedDatabaseApi.deletePhoneNumberFromBlacklist(
                    phoneNumber,
                    simCountryIso
                )
            )
        }
    }

    fun deletePhoneNumberFromWhitelist(phoneNumber: String): Completable {
        return telephonyApi.simCountryIsoSingle().flatMapCompletable { simCountryIso ->
            userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(
                phoneNumber,
                simCountryIso
            )
        }
    }

    fun whitelistedNumbersFlowable(): Flowable<List<String>> =
        userGeneratedDatabaseApi.whitelistedPhoneNumbersFlowable()

}
