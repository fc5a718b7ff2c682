package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Build
import android.telecom.Call
import android.telecom.TelecomManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.google.i18n.phonenumbers.PhoneNumberUtil

import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorCallRecordingContactsDisabledException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorCallRecordingGblDisabledException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorCallRecordingUnallowedException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorCallRecordingWhitelistDisabledException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorDatabaseTimeoutException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorGblTimeoutException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidBroadcastActionException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidTelephonyAcceptCallMethodException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidTelephonyEndCallMethodException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.extension.buildCallRecordingSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.extension.buildTelephonyClassSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.extension.buildTelephonyObjectSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.extension.enqueueCallRecordingWorker
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.extension.parseCallStateExtra
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.model.IncomingCallCheck
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.model.PhoneState
import com.norratra.GabrielRobocallBlocker.service.model.DetectionStatus
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder.GeocoderApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder.MediaRecorderApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.core.KoinComponent

/**
 * The call screening core. Incoming calls reach it from AppCallScreeningService
 * (shouldDeclineCallSingle, API 24+) and from PhoneStateBroadcastReceiver (receiveIntent). Every
 * ring is checked once (incomingCallCheckSingle); the process-long streams then hang up declined
 * calls (declineCallFlowable), show the caller overlay (showIncomingCallOverlayFlowable), report
 * accepted calls to PlayFab (CallReceived) and record answered calls for the classifier.
 */
class PhoneStateInteractor(val context: Context) : KoinComponent {

    // Resolved from Koin's root scope on first use, through the resolvers beside this class.
    val playFabApi: PlayFabApi by lazy { PlayFabApiResolver(getKoin().rootScope, null, null).invoke() }
    private val sharedPreferencesApi by lazy { SharedPreferencesApiResolver(getKoin().rootScope, null, null).invoke() }
    private val userGeneratedDatabaseApi by lazy { UserGeneratedDatabaseApiResolver(getKoin().rootScope, null, null).invoke() }
    private val prePopulatedDatabaseApi by lazy { PrePopulatedDatabaseApiResolver(getKoin().rootScope, null, null).invoke() }
    private val telephonyApi by lazy { TelephonyApiResolver(getKoin().rootScope, null, null).invoke() }
    private val contactsApi by lazy { ContactsApiResolver(getKoin().rootScope, null, null).invoke() }
    private val callLogsApi by lazy { CallLogsApiResolver(getKoin().rootScope, null, null).invoke() }
    private val locationApi by lazy { LocationApiResolver(getKoin().rootScope, null, null).invoke() }
    private val geocoderApi by lazy { GeocoderApiResolver(getKoin().rootScope, null, null).invoke() }
    private val mediaRecorderApi by lazy { MediaRecorderApiResolver(getKoin().rootScope, null, null).invoke() }
    private val notificationApi by lazy { NotificationApiResolver(getKoin().rootScope, null, null).invoke() }

    private val intentSubject = PublishSubject.create<Intent>()
    private val declineCallSubject = PublishSubject.create<Unit>()
    private val incomingCallOverlaySubject = PublishSubject.create<Intent>()
    // Points gained while a CallReceived report ran (0 when unknown), one per reported call.
    private val callReceivedSubject = PublishSubject.create<Int>()

    // The last verdict of the screening service, so the PHONE_STATE ring that follows reuses it.
    @Volatile
    private var lastScreenedCall: Pair<Long, IncomingCallCheck>? = null

    // The call in progress; only the sequential phone-state stream in init touches these.
    private var ringingCall: IncomingCallCheck? = null
    private var ringingTime = 0L
    private var offhookTime: Long? = null
    private var callRecording: Disposable? = null
    // Set on the recording's thread once recording starts, read when the call ends.
    @Volatile
    private var callRecordingAddress: Address? = null
    @Volatile
    private var callRecordingFilePath: String? = null

    /**
     * Emits when a checked PHONE_STATE ring must be hung up; the subscriber calls declineCall and
     * counts the blocked call. Calls rejected by the screening service are not emitted again.
     */
    fun declineCallFlowable(): Flowable<Unit> = declineCallSubject.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Emits the Intent for CallOverlayActivity for each ring that is not declined and not from a
     * contact or a whitelisted number, with the number and the detection status as extras.
     */
    fun showIncomingCallOverlayFlowable(): Flowable<Intent> =
        incomingCallOverlaySubject.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Emits once each time an accepted call was reported to PlayFab, so Flutter refreshes the
     * player's combined info (points, stats).
     */
    val processAcceptVerifiedCall: Flowable<Unit> = callReceivedSubject
        .toFlowable(BackpressureStrategy.BUFFER)
        .map { Unit }

    /**
     * A points notification when reporting an accepted call raised the player's points.
     */
    fun showPointsAwardedNotificationFlowable(): Flowable<Notification> = callReceivedSubject
        .toFlowable(BackpressureStrategy.BUFFER)
        .filter { points -> points > 0 }
        .flatMapSingle { points ->
            notificationApi.createPointsAwardedNotificationSingle(points = points)
                .onErrorResumeNext(Single.never<Notification>())
        }

    /**
     * Entry of the PHONE_STATE broadcast; the intent is read on the phone-state stream.
     */
    fun receiveIntent(intent: Intent) {
        intentSubject.onNext(intent)
    }

    /**
     * The screening service's decision. Outgoing calls and any failure give false, so a call is
     * never rejected because a check broke.
     */
    fun shouldDeclineCallSingle(details: Call.Details): Single<Boolean> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            details.callDirection == Call.Details.DIRECTION_OUTGOING
        ) {
            return Single.just(false)
        }
        // A hidden or unavailable presentation counts as a private caller, like a missing handle.
        val phoneNumber = details.handle?.schemeSpecificPart
            ?.takeIf { details.handlePresentation == TelecomManager.PRESENTATION_ALLOWED }
        return incomingCallCheckSingle(phoneNumber)
            .doOnSuccess { check -> lastScreenedCall = Pair(System.currentTimeMillis(), check) }
            .map { check -> check.declineCall }
            .onErrorReturnItem(false)
    }

    /**
     * Gathers every fact about the number in parallel and decides. Order of the decision:
     * 1. blocking switched off (the licence flag "call blocking enabled"): never decline;
     * 2. no number (private/unknown caller): decline only when "block unknown caller" is on;
     * 3. a contact or a whitelisted number: never decline;
     * 4. decline when blacklisted, from a blocked area code, international with "block
     *    international" on, with "block not whitelisted" (all calls) on, or globally blacklisted
     *    on PlayFab (IsBlacklisted);
     * 5. otherwise accept.
     * Each source that fails or times out counts as "no", so it cannot cause a decline.
     */
    fun incomingCallCheckSingle(phoneNumber: String?): Single<IncomingCallCheck> {
        val simCountryIsoSingle = telephonyApi.simCountryIsoSingle().onErrorReturnItem("")
        return simCountryIsoSingle.flatMap { simCountryIso ->
            val number = phoneNumber?.takeIf { it.isNotBlank() }
                ?: return@flatMap Single.zip(
                    sharedPreferencesApi.isCallBlockingEnabledSingle().onErrorReturnItem(false),
                    sharedPreferencesApi.isBlockUnknownCallerEnabledSingle().onErrorReturnItem(false),
                    io.reactivex.functions.BiFunction<Boolean, Boolean, IncomingCallCheck> { blockingEnabled, blockUnknown ->
                        IncomingCallCheck(
                            null, simCountryIso, null, false, false, false, false, false,
                            blockingEnabled && blockUnknown, null
                        )
                    }
                )
            val e164 = PhoneNumberUtils.formatNumberToE164(number, simCountryIso) ?: number
            val areaCode = e164.takeIf { it.startsWith("+1") && it.length == 12 }?.substring(2, 5)
            Single.zip(
                listOf(
                    sharedPreferencesApi.isCallBlockingEnabledSingle().onErrorReturnItem(false),
                    sharedPreferencesApi.isAllCallsBlockingEnabledSingle().onErrorReturnItem(false),
                    sharedPreferencesApi.isBlockInternationalCallsEnabledSingle().onErrorReturnItem(false),
                    contactsApi.contactByPhoneSingle(number)
                        .map<Result<PhoneBookContact>> { Result.Success(it) }
                        .databaseTimeout()
                        .onErrorReturn { Result.Error(it) },
                    userGeneratedDatabaseApi.isPhoneNumberWhitelisted(number, simCountryIso)
                        .databaseTimeout().onErrorReturnItem(false),
                    userGeneratedDatabaseApi.isPhoneNumberBlacklisted(number, simCountryIso)
                        .databaseTimeout().onErrorReturnItem(false),
                    userGeneratedDatabaseApi.findBlockedAreaCodeSingle(areaCode)
                        .map { true }.databaseTimeout().onErrorReturnItem(false),
                    // seed.db: a prefix of another country (e.g. "NA" rows, the other NANP
                    // countries) than the SIM's makes the number international, as does another
                    // country code than the SIM's (for a +1 SIM, any number outside +1).
                    prePopulatedDatabaseApi.findPhoneLocationByPrefix(e164)
                        .map { location -> location.country != null && !location.country.equals(simCountryIso, true) }
                        .databaseTimeout().onErrorReturnItem(false)
                        .map { international -> international || hasOtherCountryCode(e164, simCountryIso) },
                    // An area code with no assigned area cannot be a real line.
                    prePopulatedDatabaseApi.findUnassignedAreaCodeSingle(e164, e164, simCountryIso.ifBlank { null })
                        .map { true }.databaseTimeout().onErrorReturnItem(false),
                    playFabApi.isPhoneNumberGloballyBlacklisted(number, simCountryIso.ifBlank { null })
                        .gblTimeout().onErrorReturnItem(false),
                    playFabApi.getVotesSingle(number, simCountryIso.ifBlank { null })
                        .map<Result<RobocallStats>> { Result.Success(it) }
                        .gblTimeout()
                        .onErrorReturn { Result.Error(it) },
                    // Neighbour spoofing: same "+1" area code and exchange as the user's own line.
                    telephonyApi.line1NumberSingle()
                        .map { line1 ->
                            val own = PhoneNumberUtils.formatNumberToE164(line1, simCountryIso) ?: line1
                            e164.startsWith("+1") && e164.length == 12 && own != e164 &&
                                own.take(8) == e164.take(8)
                        }
                        .onErrorReturnItem(false)
                )
            ) { results ->
                val blockingEnabled = results[0] as Boolean
                val allCallsBlocking = results[1] as Boolean
                val blockInternational = results[2] as Boolean
                val contact = ((results[3] as Result<*>) as? Result.Success<*>)?.data as? PhoneBookContact
                val whitelisted = results[4] as Boolean
                val blacklisted = results[5] as Boolean
                val blockedAreaCode = results[6] as Boolean
                val international = results[7] as Boolean
                val unassignedAreaCode = results[8] as Boolean
                val globallyBlacklisted = results[9] as Boolean
                val votes = ((results[10] as Result<*>) as? Result.Success<*>)?.data as? RobocallStats
                val neighbourSpoofing = results[11] as Boolean
                val trusted = contact != null || whitelisted
                val declineCall = blockingEnabled && !trusted && (
                    blacklisted || blockedAreaCode || (blockInternational && international) ||
                        allCallsBlocking || globallyBlacklisted)
                val detectionStatus = when {
                    trusted -> null
                    blacklisted || globallyBlacklisted -> DetectionStatus.CONFIRMED_SPAM
                    unassignedAreaCode -> DetectionStatus.SPOOFED
                    blockedAreaCode || (votes != null && votes.unsafeVotes > votes.safeVotes) ->
                        DetectionStatus.LIKELY_SPAM
                    neighbourSpoofing -> DetectionStatus.SPOOF_UNKNOWN
                    else -> null
                }
                IncomingCallCheck(
                    number, simCountryIso, contact, whitelisted, blacklisted, globallyBlacklisted,
                    blockedAreaCode, international, declineCall, detectionStatus
                )
            }
        }
    }

    private fun hasOtherCountryCode(e164: String, simCountryIso: String): Boolean {
        val simCountryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(simCountryIso.uppercase(Locale.ROOT))
        return simCountryCode != 0 && e164.startsWith("+") && !e164.startsWith("+$simCountryCode")
    }

    /**
     * Hangs up the ringing call: TelecomManager.endCall from API 28, else ITelephony.endCall by
     * reflection.
     */
    @SuppressLint("MissingPermission")
    fun declineCall(): Completable = telephonyMethodCompletable(
        "endCall", PhoneStateInteractorInvalidTelephonyEndCallMethodException
    ) { telecomManager -> telecomManager.endCall() }

    /**
     * Answers the ringing call, the same way as declineCall.
     */
    @SuppressLint("MissingPermission")
    fun acceptCall(): Completable = telephonyMethodCompletable(
        "answerRingingCall", PhoneStateInteractorInvalidTelephonyAcceptCallMethodException
    ) { telecomManager -> telecomManager.acceptRingingCall(); true }

    private fun telephonyMethodCompletable(
        methodName: String,
        error: Throwable,
        telecomCall: (TelecomManager) -> Boolean
    ): Completable {
        val telecom = Completable.fromCallable {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !telecomCall(telecomManager)) {
                throw RuntimeException()
            }
        }
        val reflection = buildTelephonyClassSingle()
            .flatMapCompletable { telephonyClass ->
                buildTelephonyObjectSingle(telephonyClass).flatMapCompletable { telephonyObject ->
                    Completable.fromCallable { telephonyClass.getMethod(methodName).invoke(telephonyObject) }
                        .onErrorResumeNext { Completable.error(error) }
                }
            }
        return telecom.onErrorResumeNext { reflection }
    }

    /**
     * The action must be PHONE_STATE; the state extra goes through parseCallStateExtra.
     */
    private fun phoneStateSingle(intent: Intent): Single<PhoneState> =
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED != intent.action) {
            Single.error(PhoneStateInteractorInvalidBroadcastActionException)
        } else {
            @Suppress("DEPRECATION")
            val phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
            parseCallStateExtra(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
                .map { callState -> PhoneState(System.currentTimeMillis(), callState, phoneNumber) }
        }

    private fun handlePhoneStateCompletable(phoneState: PhoneState): Completable =
        when (phoneState.callState) {
            TelephonyManager.CALL_STATE_RINGING -> ringingCompletable(phoneState)
            TelephonyManager.CALL_STATE_OFFHOOK -> Completable.fromAction {
                val check = ringingCall
                if (check != null && offhookTime == null) {
                    offhookTime = phoneState.time
                    if (!check.declineCall) startCallRecording(check)
                }
            }
            else -> Completable.defer {
                val check = ringingCall ?: return@defer Completable.complete()
                val recording = finishCallRecording(check)
                val received = if (check.declineCall) Completable.complete()
                else callReceivedCompletable(check, ringingTime, offhookTime, phoneState.time)
                ringingCall = null
                offhookTime = null
                // Not waited for: a slow PlayFab must not hold back the next call's states.
                recording.mergeWith(received).onErrorComplete().subscribe()
                Completable.complete()
            }
        }

    private fun ringingCompletable(phoneState: PhoneState): Completable {
        val screened = lastScreenedCall
            ?.takeIf { (time, check) ->
                phoneState.time - time < SCREENED_CALL_WINDOW_MS &&
                    PhoneNumberUtils.compare(check.phoneNumber ?: "", phoneState.phoneNumber ?: "")
            }
            ?.second
        val checkSingle = screened?.let { Single.just(it) } ?: incomingCallCheckSingle(phoneState.phoneNumber)
        return checkSingle
            .doOnSuccess { check ->
                ringingCall = check
                ringingTime = phoneState.time
                offhookTime = null
                if (check.declineCall) {
                    // A call the screening service rejected is already gone and counted.
                    if (screened == null) declineCallSubject.onNext(Unit)
                } else if (check.contact == null && !check.whitelisted) {
                    incomingCallOverlaySubject.onNext(buildIncomingCallOverlayIntent(check))
                }
            }
            .doOnError { playFabApi.reportEvent(EVENT_TAG, "ringing.doOnError=$it") }
            .ignoreElement()
            .onErrorComplete()
    }

    private fun buildIncomingCallOverlayIntent(check: IncomingCallCheck): Intent =
        // By name, so this stream does not depend on the overlay screen's build.
        Intent().setClassName(context, CALL_OVERLAY_ACTIVITY).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(EXTRA_OVERLAY_PHONE_NUMBER, check.phoneNumber)
            putExtra(EXTRA_OVERLAY_CONTACT, check.contact)
            putExtra(EXTRA_OVERLAY_DETECTION_STATUS, check.detectionStatus)
        }

    /**
     * PlayFab CallReceived for an accepted call (args in buildCallReceivedCloudScriptBodySingle's
     * order), then the points change is emitted. A private caller is not reported.
     */
    private fun callReceivedCompletable(
        check: IncomingCallCheck, ringTime: Long, offhookTime: Long?, idleTime: Long
    ): Completable {
        val phoneNumber = check.phoneNumber ?: return Completable.complete()
        val callDuration = offhookTime?.let { (idleTime - it) / 1000 } ?: 0L
        return Single.zip(
            listOf(
                playFabApi.pointsSingle().onErrorReturnItem(-1),
                playFabApi.playFabIdSingle(),
                telephonyApi.line1NumberSingle().onErrorReturnItem(""),
                callLogIdSingle(phoneNumber),
                locationApi.lastKnownLocationSingle()
                    .map<Result<Location>> { Result.Success(it) }
                    .onErrorReturn { Result.Error(it) }
            )
        ) { results -> results }
            .flatMap { results ->
                val pointsBefore = results[0] as Int
                val args = arrayOf(
                    check.simCountryIso ?: "", results[2], phoneNumber, ringTime, callDuration,
                    check.contact != null, check.blacklisted, check.whitelisted, results[1],
                    results[3], check.globallyBlacklisted, results[4]
                )
                playFabApi.callReceived(args)
                    .andThen(playFabApi.pointsSingle())
                    .map { pointsAfter -> if (pointsBefore >= 0) pointsAfter - pointsBefore else 0 }
                    .onErrorReturnItem(0)
            }
            .doOnSuccess { points -> callReceivedSubject.onNext(points) }
            .doOnError { playFabApi.reportEvent(EVENT_TAG, "callReceived.doOnError=$it") }
            .ignoreElement()
            .onErrorComplete()
    }

    // The log row is written after the call ends, so the newest row is read after a short wait.
    private fun callLogIdSingle(phoneNumber: String): Single<String> =
        Single.timer(CALL_LOG_DELAY_MS, TimeUnit.MILLISECONDS)
            .flatMap { callLogsApi.lastCallLogsSingle() }
            .map { callLog -> if (PhoneNumberUtils.compare(callLog.number, phoneNumber)) callLog.id else "" }
            .onErrorReturnItem("")

    /**
     * Records an answered call when it may be recorded: not a contact, not whitelisted, not
     * already globally blacklisted, with the audio permission, where the address of the last
     * known location is a legal recording location (seed.db).
     */
    private fun startCallRecording(check: IncomingCallCheck) {
        val filePath = File(context.cacheDir, "call_recording_${System.currentTimeMillis()}.3gp").absolutePath
        callRecordingFilePath = null
        callRecordingAddress = null
        callRecording = callRecordingAllowedSingle(check)
            .flatMapCompletable { address ->
                Completable.defer {
                    callRecordingAddress = address
                    callRecordingFilePath = filePath
                    mediaRecorderApi.recordAudio(filePath)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { playFabApi.reportEvent(EVENT_TAG, "callRecording.doOnError=$it") })
    }

    private fun callRecordingAllowedSingle(check: IncomingCallCheck): Single<Address> = when {
        check.phoneNumber == null -> Single.error(PhoneStateInteractorCallRecordingUnallowedException)
        check.contact != null -> Single.error(PhoneStateInteractorCallRecordingContactsDisabledException)
        check.whitelisted -> Single.error(PhoneStateInteractorCallRecordingWhitelistDisabledException)
        check.globallyBlacklisted -> Single.error(PhoneStateInteractorCallRecordingGblDisabledException)
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED -> Single.error(PhoneStateInteractorCallRecordingUnallowedException)
        else -> locationApi.lastKnownLocationSingle()
            .flatMap { location -> geocoderApi.getAddressSingle(location) }
            .flatMap { address ->
                prePopulatedDatabaseApi.findLegalRecordingLocationSingle(address.countryCode, address.adminArea)
                    .map { address }
            }
            .onErrorResumeNext { Single.error(PhoneStateInteractorCallRecordingUnallowedException) }
    }

    /**
     * Stops the recording of the ended call and hands the file to CallRecordingWorker.
     */
    private fun finishCallRecording(check: IncomingCallCheck): Completable {
        callRecording?.dispose()
        callRecording = null
        val filePath = callRecordingFilePath ?: return Completable.complete()
        val address = callRecordingAddress
        callRecordingFilePath = null
        callRecordingAddress = null
        val phoneNumber = check.phoneNumber ?: return Completable.complete()
        return Single.zip(
            listOf(
                playFabApi.playFabIdSingle(),
                callLogIdSingle(phoneNumber),
                telephonyApi.line1NumberSingle().onErrorReturnItem("")
            )
        ) { results -> results }
            .flatMap { results ->
                val userPhoneNumber = results[2] as String
                Single.zip(
                    areaResultSingle(phoneNumber, check.simCountryIso),
                    areaResultSingle(userPhoneNumber, check.simCountryIso),
                    io.reactivex.functions.BiFunction<Result<String>, Result<String>, Array<Any?>> { source, destination ->
                        arrayOf(
                            results[0], results[1], filePath, phoneNumber, userPhoneNumber,
                            source, destination, address?.let { Result.Success(it) }
                        )
                    }
                )
            }
            .flatMap { args -> buildCallRecordingSingle(args) }
            .flatMapCompletable { recording -> enqueueCallRecordingWorker(recording) }
            .doOnError { playFabApi.reportEvent(EVENT_TAG, "finishCallRecording.doOnError=$it") }
            .onErrorComplete()
    }

    // The area (e.g. a US state) of a "+1" number, from seed.db.
    private fun areaResultSingle(phoneNumber: String, simCountryIso: String?): Single<Result<String>> {
        val e164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, simCountryIso ?: "") ?: phoneNumber
        val areaCode = e164.takeIf { it.startsWith("+1") && it.length == 12 }?.substring(2, 5)
            ?: return Single.just(Result.Error(IllegalArgumentException()))
        return prePopulatedDatabaseApi.findAreaByAreaCode(areaCode)
            .map<Result<String>> { Result.Success(it) }
            .onErrorReturn { Result.Error(it) }
    }

    private fun <T> Single<T>.databaseTimeout(): Single<T> = subscribeOn(Schedulers.io())
        .timeout(DATABASE_TIMEOUT_MS, TimeUnit.MILLISECONDS, Single.error(PhoneStateInteractorDatabaseTimeoutException))

    private fun <T> Single<T>.gblTimeout(): Single<T> = subscribeOn(Schedulers.io())
        .timeout(GBL_TIMEOUT_MS, TimeUnit.MILLISECONDS, Single.error(PhoneStateInteractorGblTimeoutException))
        .doOnError { playFabApi.reportEvent(EVENT_TAG, "gbl.doOnError=$it") }

    // The phone states are handled one after another for the whole process life.
    init {
        intentSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .concatMapMaybe { intent ->
                phoneStateSingle(intent)
                    .doOnError { playFabApi.reportEvent(EVENT_TAG, "receiveIntent.doOnError=$it") }
                    .toMaybe()
                    .onErrorComplete()
            }
            .publish { states ->
                Flowable.merge(
                    states.filter { it.callState != TelephonyManager.CALL_STATE_RINGING },
                    // Since API 28 a ring is broadcast twice, with and without the number: the
                    // numbered one is kept, and one ring gives one check.
                    states.filter { it.callState == TelephonyManager.CALL_STATE_RINGING }
                        .scan { kept, ring ->
                            if (ring.phoneNumber == null && kept.phoneNumber != null &&
                                ring.time - kept.time < DUPLICATE_RING_WINDOW_MS
                            ) kept else ring
                        }
                        .debounce(DUPLICATE_RING_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged { previous, ring ->
                            previous.phoneNumber == ring.phoneNumber &&
                                ring.time - previous.time < DUPLICATE_RING_WINDOW_MS
                        }
                )
            }
            .concatMapCompletable { phoneState -> handlePhoneStateCompletable(phoneState).onErrorComplete() }
            .subscribe()
    }

    companion object {
        const val EXTRA_OVERLAY_PHONE_NUMBER = "com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_PHONE_NUMBER"
        const val EXTRA_OVERLAY_CONTACT = "com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_CONTACT"
        const val EXTRA_OVERLAY_DETECTION_STATUS = "com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_DETECTION_STATUS"
        private const val CALL_OVERLAY_ACTIVITY = "com.norratra.GabrielRobocallBlocker.ui.calloverlay.CallOverlayActivity"
        private const val EVENT_TAG = "event_phone_state_interactor"
        private const val DATABASE_TIMEOUT_MS = 2_000L
        private const val GBL_TIMEOUT_MS = 3_000L
        private const val CALL_LOG_DELAY_MS = 2_000L
        private const val SCREENED_CALL_WINDOW_MS = 60_000L
        private const val DUPLICATE_RING_WINDOW_MS = 2_000L
        private const val DUPLICATE_RING_DEBOUNCE_MS = 400L
    }
}
