/*
 * Builds a stream of the device's call-log entries with every number already on the user's
 * whitelist or blacklist removed, and passes title-news requests straight to PlayFabApi. Each
 * collaborator is fetched lazily from Koin's root scope the first time it is used.
 * callLogsFlowable reads the SIM country ISO once, then for each new call-log list queries both
 * lists with that ISO and filters the entries by their E.164 form.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.calllogs

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.model.TitleNews
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class CallLogsInteractor(val context: Context) : KoinComponent {

    internal val callLogsApi: CallLogsApi by lazy {
        getKoin().rootScope.get<CallLogsApi>()
    }

    private val gson: Gson by lazy {
        getKoin().rootScope.get<Gson>()
    }

    private val permissionsApi: PermissionsApi by lazy {
        getKoin().rootScope.get<PermissionsApi>()
    }

    private val playFabApi: PlayFabApi by lazy {
        // Reading playFabApi first resolves gson and permissionsApi, because both are passed as
        // construction parameters.
        getKoin().rootScope.get<PlayFabApi>() {
            parametersOf(
                gson,
                permissionsApi.readPhoneStatePermissionGrantedFlowable
            )
        }
    }

    private val telephonyApi: TelephonyApi by lazy {
        getKoin().rootScope.get<TelephonyApi>()
    }

    internal val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by lazy {
        getKoin().rootScope.get<UserGeneratedDatabaseApi>()
    }

    /**
     * The SIM country ISO is read once per subscription and reused for every later call-log list.
     */
    fun callLogsFlowable(): Flowable<List<CallLog>> {
        return telephonyApi.simCountryIsoSingle()
            .flatMapPublisher { simCountryIso ->
                Single.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMapPublisher {
                        callLogsApi.callLogsFlowable()
                    }
                    .observeOn(Schedulers.computation())
                    .distinctUntilChanged()
                    .observeOn(Schedulers.io())
                    .switchMap { callLogs ->
                        val numbers = callLogs.map { it.number }
                        // combineLatest emits only after both the whitelist and the blacklist
                        // query have emitted at least once, then again whenever either one
                        // changes.
                        Flowable.combineLatest(listOf(
                            userGeneratedDatabaseApi.findWhitelistedPhoneNumbers(numbers, simCountryIso),
                            userGeneratedDatabaseApi.findBlacklistedPhoneNumbers(numbers, simCountryIso)
                        )) { t ->
                            t
                        }
                            .map { t ->
                                // [callLogs, whitelisted numbers, blacklisted numbers]
                                arrayOf(callLogs, *t)
                            }
                    }
                    .observeOn(Schedulers.computation())
                    .map { t ->
                        // drop call logs whose number is already whitelisted or blacklisted
                        (t[0] as List<*>)
                            .filterIsInstance(CallLog::class.java)
                            .toMutableList()
                            .apply {
                                val whitelistedPhoneNumbers = t[1] as List<*>

                                val blacklistedPhoneNumbers = t[2] as List<*>

                                removeAll { callLog ->
                                    val number = callLog.number
                                    // formatNumberToE164 returns null when the number cannot be
                                    // converted, so the raw number is compared instead. For
                                    // example, with ISO "US", "6505551234" is compared as
                                    // "+16505551234".
                                    val e164PhoneNumber = PhoneNumberUtils.formatNumberToE164(number, simCountryIso) ?: number
                                    whitelistedPhoneNumbers.contains(e164PhoneNumber) || blacklistedPhoneNumbers.contains(e164PhoneNumber)
                                }
                            }
                    }
            }
    }

    /**
     * The first call to this method builds playFabApi.
     */
    fun getTitleNewsSingle(): Single<List<TitleNews>> {
        return playFabApi.getTitleNewsSingle()
    }
}
