/*
 * Exposes the app's number lookup and voting actions to callers by combining the local whitelist
 * and blacklist database, the device call log, contacts, SIM country, last known location and
 * PlayFab vote calls. Most lookups first read the SIM country ISO and pass it along with the phone
 * number. Count queries come back as Flowables, and single lookups as Singles. Voting a number
 * safe runs in a fixed order: it updates the local lists, then gathers optional data for the vote,
 * then sends the vote.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.search

import android.content.Context
import android.location.Location

import com.norratra.GabrielRobocallBlocker.service.interactor.search.exception.SearchInteractorInvalidGabrielIdException
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds no state of its own beyond the injected repositories, so one instance can serve repeated
 * calls.
 */
class SearchInteractor(val context: Context) : KoinComponent {

    /**
     * Koin resolves each of these repositories lazily, on first access, rather than when the class
     * is built.
     */
    private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()
    private val playFabApi: PlayFabApi by inject()
    private val callLogsApi: CallLogsApi by inject()
    private val contactsApi: ContactsApi by inject()
    private val telephonyApi: TelephonyApi by inject()
    private val locationApi: LocationApi by inject()

    /**
     * The Flowable can emit again when the stored blacklist changes, so callers receive updated
     * counts.
     */
    fun blacklistedNumbersCountFlowable(): Flowable<Int> {
        return userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()
    }

    fun callLogByIdSingle(callLogId: String): Single<CallLog> {
        return callLogsApi.callLogByIdSingle(callLogId)
    }

    fun contactsCountFlowable(): Flowable<Int> {
        return contactsApi.contactsCountFlowable()
    }

    fun getRoboCallStatsSingle(phoneNumber: String): Single<RobocallStats> {

        // A failed SIM country lookup becomes Result.Error instead of an error signal, so the vote
        // query still runs.
        val countrySingle: Single<Result<String>> = telephonyApi.simCountryIsoSingle()
            .map<Result<String>> { simCountryIso ->
                Result.Success(simCountryIso)
            }.onErrorReturn { e ->
                Result.Error(e)
            }

        // Passes the country when the lookup succeeded and null otherwise, so PlayFab is always
        // queried with the number.
        return countrySingle.flatMap { simCountryIsoResult ->
            return@flatMap playFabApi.getVotesSingle(
                phoneNumber,
                (simCountryIsoResult as? Result.Success<*>)?.data as String?
            )
        }
    }

    fun isNumberBlacklisted(phoneNumber: String): Single<Boolean> {
        // Unlike the vote stats lookup, a SIM country error here fails the whole Single, and the
        // database is never queried.
        return telephonyApi.simCountryIsoSingle().flatMap { simCountryIso ->
            userGeneratedDatabaseApi.isPhoneNumberBlacklisted(phoneNumber, simCountryIso)
        }
    }

    fun isNumberWhitelisted(phoneNumber: String): Single<Boolean> {
        return telephonyApi.simCountryIsoSingle().flatMap { simCountryIso ->
            userGeneratedDatabaseApi.isPhoneNumberWhitelisted(phoneNumber, simCountryIso)
        }
    }
    /**
     * Thumbs up the number to whitelist the number for you
     */

    fun thumbsUp(phoneNumber: String): Completable {
        // With a null call log id the id source always fails, so the vote is sent with a null
        // contact.
        return thumbsUp(phoneNumber, null)
    }

    fun thumbsUp(phoneNumber: String, callLogId: String?): Completable {
        // Adds the number to the whitelist first and only then removes it from the blacklist. If
        // either database step fails, the chain errors and no vote is sent. The trailing
        // Single.just(Unit) turns the Completable back into a Single so the next flatMap can run.
        return telephonyApi.simCountryIsoSingle().flatMap { simCountryIso ->
            userGeneratedDatabaseApi.insertPhoneNumberToWhitelist(phoneNumber, simCountryIso)
                .andThen(
                    userGeneratedDatabaseApi.deletePhoneNumberFromBlacklist(
                        phoneNumber,
                        simCountryIso
                    )
                )
                .andThen(Single.just<Unit>(Unit))
        }.flatMap {
            // Each source falls back to an error result, so the vote is sent even without it
            Single.zip(
                listOf(
                    Single.create<String> { emitter ->
                        try {
                            // A null id throws here, and the catch turns it into the dedicated
                            // invalid-id error. That error is then absorbed into Result.Error
                            // further down.
                            emitter.onSuccess(callLogId ?: throw RuntimeException())
                        } catch (e: Exception) {
                            emitter.onError(SearchInteractorInvalidGabrielIdException)
                        }
                    }.flatMap { callLogId ->
                        playFabApi.playFabIdSingle().map { playFabId ->
                            "$playFabId$callLogId"
                        }
                    }.map<Result<String>> { gabrielId ->
                        Result.Success(gabrielId)
                    }.onErrorReturn { e ->
                        Result.Error(e)
                    },
                    telephonyApi.simCountryIsoSingle()
                        .map<Result<String>> { simCountryIso ->
                            Result.Success(simCountryIso)
                        }.onErrorReturn { e ->
                            Result.Error(e)
                        },
                    locationApi.lastKnownLocationSingle()
                        .map<Result<Location>> { location ->
                            Result.Success(location)
                        }.onErrorReturn { e ->
                            Result.Error(e)
                        }
                )
            ) { args -> args }
        }.subscribeOn(Schedulers.io())
            .flatMapCompletable {

                // Indexes follow the order of the zipped list: 0 is the combined id, 1 is the
                // country and 2 is the location. Reordering that list breaks these reads. The
                // combined id is the PlayFab id followed by the call log id, so "A1" and "42" give
                // "A142".
                val gabrielId = (it[0] as Result<*>).let { result ->
                    return@let (result as? Result.Success<*>)?.data as? String
                }

                val simCountryIso = (it[1] as Result<*>).let { result ->
                    return@let (result as? Result.Success<*>)?.data as? String
                }

                val location = (it[2] as Result<*>).let { result ->
                    return@let (result as? Result.Success<*>)?.data as? Location
                }

                // The vote is stamped with the current time. Any source that failed is passed as
                // null instead of stopping the vote.
                playFabApi.numberVotedSafe(
                    phoneNumber = phoneNumber,
                    voteDate = Date(),
                    blocked = simCountryIso,
                    location = location,
                    contact = gabrielId
                )
            }
    }

    /**
     * Mirrors the blacklist count and reads from the same local database.
     */
    fun whitelistedNumbersCountFlowable(): Flowable<Int> {
        return userGeneratedDatabaseApi.whitelistedNumbersCountFlowable()
    }

}
