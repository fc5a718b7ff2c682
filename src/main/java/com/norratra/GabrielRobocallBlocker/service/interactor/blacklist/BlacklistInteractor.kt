/*
 * Exposes the blacklist stream from the user-generated database and removes numbers from it, keyed
 * by the SIM country ISO code that TelephonyApi reports.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.blacklist

import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import io.reactivex.Completable
import org.koin.core.KoinComponent
import org.koin.core.inject

class BlacklistInteractor: KoinComponent {
    
    private val userGeneratedDatabaseApi by inject<UserGeneratedDatabaseApi>()

    private val telephonyApi by inject<TelephonyApi>()

    fun blacklistedNumbersFlowable() = userGeneratedDatabaseApi.blacklistedNumbersFlowable()

    /**
     * The delete runs only after the SIM country lookup succeeds, and if that Single errors, the
     * Completable fails and no deletion is attempted.
     */
    fun deletePhoneNumberFromBlacklist(phoneNumber: String): Completable = telephonyApi.simCountryIsoSingle()
        .flatMapCompletable { simCountryIso -> userGeneratedDatabaseApi.deletePhoneNumberFromBlacklist(phoneNumber, simCountryIso) }

}
