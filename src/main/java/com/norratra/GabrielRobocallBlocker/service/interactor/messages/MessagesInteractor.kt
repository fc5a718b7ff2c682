/*
 * Screens incoming SMS broadcasts for unwanted messages and handles the user's replies to the
 * notifications it raises. Intents passed to receiveIntent go through processIntentFlowable. That
 * pipeline drops non-SMS actions, skips senders that are contacts or whitelisted
 * (checkMessageFlowable), and tags each remaining message with a rules group (suspiciousFlowable).
 * The group comes from a JSON rules map that is loaded once, from internal storage or else from
 * assets. The notification and purple-alert flowables both read that replayed result, while a
 * second subject carries notification action intents that may whitelist a number and then drive
 * the confirmation and hide flowables. Both subjects are PublishSubjects, so intents sent before
 * anything subscribes are lost.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.messages

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception.MessageInteractorInvalidBroadcastActionException
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception.MessageInteractorInvalidGenensisRulesMapException
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception.MessageInteractorInvalidReportBroadcastActionException
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception.MessageInteractorInvalidRulesMapException
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception.MessageInteractorInvalidTitleException
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidSubscriptionException
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

/**
 * Processes various messaging tasks.
 */
@Suppress("TooManyFunctions", "UNUSED_PARAMETER")
class MessagesInteractor constructor(
    val context: Context,
    val gson: Gson
) : KoinComponent {
    /**
     * Koin resolves these lazily on first access, so each dependency must be registered before the
     * first intent is processed.
     */
    private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()
    private val notificationApi: NotificationApi by inject()
    private val contactsApi: ContactsApi by inject()
    private val playFabApi: PlayFabApi by inject()
    private val telephonyApi: TelephonyApi by inject()

    // Rules map from internal storage
    private val rulesMapFlowable: Flowable<Map<*, *>> = Single.create<Map<*, *>> { emitter ->
        try {
            // If the file is missing, openFileInput throws and the outer catch turns that into the
            // error that triggers the assets fallback below.
            val inputStream = context.openFileInput(FILE_RULES_ENGINE)
            val string = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }

            try {
                // Gson parses into a raw Map; suspiciousFlowable later expects each value to be a
                // JSON array of strings keyed by group name.
                val rulesMap = gson.fromJson(
                    string,
                    Map::class.java
                )
                emitter.onSuccess(rulesMap)
            } catch (e: Exception) {
                emitter.onError(MessageInteractorInvalidRulesMapException)
            }
        } catch (e: Exception) {
            emitter.onError(MessageInteractorInvalidRulesMapException)
        }
    }
        // Falls back to the genesis rules engine file from the assets
        .onErrorResumeNext { it: Throwable ->
            Single.create<Map<*, *>> { emitter ->
                try {
                    // The same file name is read from the bundled assets when the internal copy is
                    // absent or unparsable.
                    val inputStream = context.assets.open(FILE_RULES_ENGINE)
                    val string = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }

                    try {
                        val rulesMap = gson.fromJson(string, Map::class.java)
                        emitter.onSuccess(rulesMap)
                    } catch (e: Exception) {
                        emitter.onError(MessageInteractorInvalidGenensisRulesMapException)
                    }
                } catch (e: java.lang.Exception) {
                    // If the assets copy also fails, onErrorResumeNext(Flowable.never) makes the
                    // map silently never arrive, so firstOrError in suspiciousFlowable waits
                    // instead of failing. replay(1).autoConnect reads the file on the first
                    // subscription and hands the cached map to every later caller.
                    emitter.onError(MessageInteractorInvalidGenensisRulesMapException)
                }
            }
        }
        .toFlowable()
        .onErrorResumeNext(Flowable.never<Map<*, *>>())
        .retry()
        .replay(1)
        .autoConnect()

    /**
     * Intents pushed here reach processIntentFlowable; with BackpressureStrategy.LATEST, older
     * intents are dropped when downstream falls behind.
     */
    private val intentSubject = PublishSubject.create<Intent>()

    // Processing intent for suspicious messages
    private val processIntentFlowable: Flowable<List<Array<Any>>> = intentSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMapSingle<List<Array<Any>>> { intent: Intent ->
            Single.create<Unit> { emitter ->
                try {
                    // Only SMS_RECEIVED broadcasts continue; any other action becomes an error
                    // that is swapped for Single.never, so that intent yields no list while the
                    // stream stays alive.
                    if (intent.action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                        emitter.onSuccess(Unit)
                    } else {
                        throw RuntimeException()
                    }
                } catch (e: java.lang.Exception) {
                    emitter.onError(MessageInteractorInvalidBroadcastActionException)
                }
            }
                .onErrorResumeNext(Single.never())
                .flatMap {
                    // A broadcast can carry several PDUs, and each becomes its own SmsMessage.
                    // Each one is filtered by sender and then classified, and toList gathers the
                    // resulting [message, group] pairs. Because flatMap may interleave, the list
                    // order need not match PDU order.
                    Flowable.fromIterable(
                        Telephony.Sms.Intents
                            .getMessagesFromIntent(intent)
                            .asIterable()
                    )
                        .flatMap { message ->
                            checkMessageFlowable(message)
                        }
                        .flatMap { message ->
                            suspiciousFlowable(
                                message
                            )
                        }
                        .toList()
                }
        }
        .retry()
        .replay(1)
        .refCount()

    /**
     * Receives the REPORT or WHITELIST action intents fired from the spam notification.
     */
    private val receiveSpamNotificationBroadcastIntentSubject = PublishSubject.create<Intent>()

    // Processing user response from notification broadcast
    private val processSpamNotificationBroadcastIntentFlowable: Flowable<Result<Intent>> = receiveSpamNotificationBroadcastIntentSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMapSingle { intent: Intent ->
            Single.create<Unit> { emitter ->
                try {
                    // Any other action errors out, and the error ends up as a Result.Error further
                    // down rather than terminating the stream.
                    if (intent.action == "com.norratra.GabrielRobocallBlocker.action.REPORT_PHONE_NUMBER" || intent.action == "com.norratra.GabrielRobocallBlocker.action.WHITELIST_PHONE_NUMBER") {
                        emitter.onSuccess(Unit)
                    } else {
                        throw RuntimeException()
                    }
                } catch (e: java.lang.Exception) {
                    emitter.onError(MessageInteractorInvalidReportBroadcastActionException)
                }
            }
                .flatMap {
                    // Only an invalid-subscription failure is passed on; any other failure of the
                    // subscription lookup is treated as success, so the action still runs.
                    get<PurchaseInteractor>().currentSubscriptionSingle()
                }
                .map {}
                .onErrorResumeNext { e: Throwable ->
                    if (e is PurchaseInteractorInvalidSubscriptionException) {
                        Single.error<Unit>(e)
                    } else {
                        Single.just(Unit)
                    }
                }
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    // Only the whitelist action has side effects here; a report action falls
                    // through to an immediate complete and still yields Result.Success.
                    when {
                        intent.action == "com.norratra.GabrielRobocallBlocker.action.WHITELIST_PHONE_NUMBER" -> {
                            val phoneNumber = intent.getStringExtra("com.norratra.GabrielRobocallBlocker.extra.PHONE_NUMBER_TO_WHITELIST")

                            if (phoneNumber != null) {
                                // The number is whitelisted and then removed from the blacklist,
                                // both keyed by the SIM country ISO. The order matters because the
                                // alert step only runs after both succeed.
                                telephonyApi.simCountryIsoSingle()
                                    .flatMap { countryIso ->
                                        userGeneratedDatabaseApi.insertPhoneNumberToWhitelist(
                                            phoneNumber,
                                            countryIso
                                        ).andThen(
                                            userGeneratedDatabaseApi.deletePhoneNumberFromBlacklist(
                                                phoneNumber,
                                                countryIso
                                            )
                                        ).andThen(Single.just(Unit))
                                    }.flatMapCompletable {
                                        val messageToWhitelist = intent.getStringExtra("com.norratra.GabrielRobocallBlocker.extra.MESSAGE_TO_WHITELIST") ?: ""
                                        // When the notification was a purple alert, the
                                        // whitelisted message text is sent to PlayFab as a
                                        // cancellation.
                                        val alert = intent.getBooleanExtra("com.norratra.GabrielRobocallBlocker.extra.HANDLE_PURPLE_ALERT", false)
                                        if (alert) {
                                            playFabApi.sendPurpleCancellationAlert(
                                                messageToWhitelist
                                            )
                                        } else {
                                            Completable.complete()
                                        }
                                    }
                            } else {
                                Completable.complete()
                            }
                        }
                        else -> {
                            Completable.complete()
                        }
                    }
                }
                .observeOn(Schedulers.computation())
                .andThen(
                    Single.just(
                        Result.Success(
                            data = intent
                        ) as Result<Intent>
                    )
                )
                .doOnError {
                    // The error is logged to PlayFab and then converted to Result.Error, so one
                    // failed intent does not end the flow. switchMapSingle abandons an in-flight
                    // intent once a newer one arrives.
                    playFabApi.reportEvent(
                        EVENT_ERROR_TAG,
                        "processSpamNotificationBroadcastIntentFlowable.doOnError=$it"
                    )
                }
                .onErrorReturn { e ->
                    Result.Error(e)
                }
        }
        .retry()
        .replay(1)
        .autoConnect()

    /**
     * Receive intent.
     */
    fun receiveIntent(intent: Intent) {
        // Dropped if no subscriber is currently attached to processIntentFlowable.
        intentSubject.onNext(intent)
    }

    /**
     * Send purple alert flowable.
     */
    fun sendPurpleAlertFlowable(): Flowable<String> = processIntentFlowable.flatMap { list ->
        Flowable.fromIterable(list)
            .flatMap { array ->
                val message = array[0] as SmsMessage
                val category = array[1] as String
                // Only messages tagged with the purple alert group pass, emitting their body text.
                if (category == RULES_ENGINE_PURPLE_ALERT_GROUP) {
                    Flowable.just(message.messageBody)
                } else {
                    Flowable.empty<String>()
                }
            }
    }

    /**
     * Forwards notification action intents into the report/whitelist pipeline.
     */
    fun receiveSpamNotificationBroadcastIntent(intent: Intent) {
        receiveSpamNotificationBroadcastIntentSubject.onNext(intent)
    }

    /**
     * Emits only for a successful whitelist result. Every other result maps to Single.never, which
     * switchMapSingle discards as soon as the next result arrives.
     */
    fun showWhitelistConfirmationFlowable(): Flowable<Unit> = processSpamNotificationBroadcastIntentFlowable.switchMapSingle { it ->
        when (it) {
            is Result.Success -> {
                if (it.data == null) {
                    Single.never<Unit>()
                } else {
                    if (it.data.action == "com.norratra.GabrielRobocallBlocker.action.WHITELIST_PHONE_NUMBER") {
                        Single.just(Unit)
                    } else {
                        Single.never<Unit>()
                    }
                }
            }
            else -> Single.never<Unit>()
        }
    }

    /**
     * Hide spam message notification flowable.
     */
    fun hideSpamMessageNotificationFlowable(): Flowable<Unit> {
        // Emits once per processed notification action, including failed ones, since Result.Error
        // values are not filtered out.
        return processSpamNotificationBroadcastIntentFlowable.map { }
    }

    /**
     * Show spam message notification flowable.
     */
    fun showSpamMessageNotificationFlowable(): Flowable<Notification> = processIntentFlowable
        .flatMap { listOfArray ->
            Flowable.fromIterable(listOfArray)
                .flatMapSingle { array ->
                    val message = array[0] as SmsMessage
                    val category = array[1] as String
                    // A blank group means no rule matched, so the message is judged by its links
                    // alone.
                    if (category.isBlank()) {
                        // Messages without a matching rule only pass when they contain suspicious links
                        Single.create<Array<Any>> { emitter ->
                            try {
                                val messageBody = message.messageBody.lowercase(Locale.getDefault())
                                if (!messageBody.contains("https://") && (messageBody.contains(".gov") || messageBody.contains(".mil") || messageBody.contains(".edu"))) {
                                    emitter.onSuccess(array)
                                }

                                if (messageBody.contains("bit.ly") || messageBody.contains("club/")) {
                                    emitter.onSuccess(array)
                                }
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    } else {
                        Single.just(array)
                    }
                }
                .flatMapSingle {
                    Single.create<String> { emitter ->
                        try {
                            val category = it[1] as String
                            // The title depends on the group: scam for purple alerts, political
                            // for political nuisance, and a generic spam title otherwise.
                            var contentTitle = when (category) {
                                RULES_ENGINE_PURPLE_ALERT_GROUP -> context.getString(R.string.notification_scam_messages_title)
                                RULES_ENGINE_POLITICAL_NUISANCE_GROUP -> context.getString(R.string.notification_political_messages_title)
                                else -> context.getString(R.string.notification_spam_messages_title)
                            }
                            emitter.onSuccess(contentTitle)
                        } catch (exception: Exception) {
                            // The onErrorReturn below replaces a failed lookup with an empty
                            // title, so the notification is still built.
                            emitter.onError(MessageInteractorInvalidTitleException)
                        }
                    }.onErrorReturn { "" }.flatMap { contentTitle ->
                        val message = it[0] as SmsMessage
                        // The string resource is formatted with the sender (empty when unknown)
                        // and the message body.
                        val contentInfo = context.getString(
                            R.string.notification_spam_detection_info,
                            message.originatingAddress ?: "",
                            message.messageBody
                        )

                        // getOrNull guards the index, although index 1 is always set by
                        // suspiciousFlowable.
                        val purpleAlert = it.getOrNull(1) == RULES_ENGINE_PURPLE_ALERT_GROUP

                        // Builds one notification per flagged message, using the same sender and
                        // body shown in contentInfo.
                        notificationApi.createSpamMessageNotificationSingle(
                            contentTitle,
                            contentInfo,
                            message.originatingAddress ?: "",
                            message.messageBody,
                            purpleAlert
                        )
                    }
                }
        }

    // Emits the message only when its sender is neither a contact nor whitelisted
    private fun checkMessageFlowable(smsMessage: SmsMessage): Flowable<SmsMessage> {
        // Messages are emitted only when the sender is neither a saved contact nor on the
        // whitelist.
        val originatingAddress = smsMessage.originatingAddress

        // With no sender address, no lookup is possible, and the message is passed on as
        // suspicious.
        if (originatingAddress != null) {
            return Flowable.just(
                Unit
            ).observeOn(
                Schedulers.io()
            ).switchMapSingle {
                // Both lookups run on the io scheduler and are zipped. A failed lookup counts as
                // false, so the sender is treated as unknown rather than dropping the message.
                Single.zip(
                    listOf(
                        contactsApi.contactByPhoneSingle(originatingAddress)
                            .map { true }
                            .onErrorReturn { false },
                        telephonyApi.simCountryIsoSingle()
                            .flatMap { countryIso ->
                                userGeneratedDatabaseApi.isPhoneNumberWhitelisted(
                                    originatingAddress,
                                    countryIso
                                )
                            }
                            .onErrorReturn { false }
                    )
                ) { args -> args }
            }
                .doOnNext {
                    // Logs both lookup results for diagnostics before they are combined.
                    playFabApi.reportEvent(
                        EVENT_TAG,
                        "isSuspicious originatingAddress=$originatingAddress args[0]=${it[0]} " +
                            "args[1]=${it[1]}"
                    )
                }
                .map {
                    // For example, a known contact that is not whitelisted gives firstCheck true
                    // and secondCheck false, so the map returns false and the message is dropped.
                    val firstCheck = it[0] == true
                    val secondCheck = it[1] == true
                    return@map !(firstCheck || secondCheck)
                }
                .observeOn(Schedulers.computation())
                .doOnNext {
                    // Logs the final suspicious verdict for this sender.
                    playFabApi.reportEvent(
                        EVENT_TAG,
                        "isSuspicious originatingAddress=$originatingAddress $it"
                    )
                }
                .switchMap {
                    // A true verdict re-emits the original message; a false verdict completes
                    // empty so flatMap skips it.
                    if (it) {
                        return@switchMap Flowable.just(smsMessage)
                    } else {
                        return@switchMap Flowable.empty<SmsMessage>()
                    }
                }
        } else {
            // Returned synchronously without touching contacts or the database.
            return Flowable.just(smsMessage)
        }
    }

    // Pairs the message with the first rules group that matches it, or a blank group
    private fun suspiciousFlowable(smsMessage: SmsMessage): Flowable<Array<Any>> = rulesMapFlowable.firstOrError().flatMap { rulesMap ->
        val messageToMatch = smsMessage.messageBody.lowercase(
            Locale.getDefault()
        )

        // Markers let rules match whole words at the very start or end of the message
        val neatMessage = "START" + messageToMatch.replace(".", "").replace(",", "") + "END"

        // Groups are tried in the map's iteration order. The first group with a matching value
        // wins, and return@create stops the loop so no later group is considered.
        Single.create<String> { emitter ->
            rulesMap.forEach { (key, value) ->
                val ruleValues = value as List<String>
                // The boundary checks catch matches that only appear once punctuation is removed.
                // For example, "get free, money now" lacks "free money", but neatMessage "STARTget
                // free money nowEND" contains " free money ".
                val isMatch = ruleValues.any { it ->
                    val ruleValue = it.lowercase(
                        Locale.getDefault()
                    )

                    if (messageToMatch.contains(ruleValue)) {
                        return@any true
                    }

                    if (neatMessage.contains(" $ruleValue ")) {
                        return@any true
                    }

                    if (neatMessage.contains("START" + ruleValue + " ")) {
                        return@any true
                    }

                    if (neatMessage.contains(" $ruleValue" + "END")) {
                        return@any true
                    }

                    return@any false
                }

                if (isMatch) {
                    emitter.onSuccess(key.toString())
                    return@create
                }
            }

            // No group matched, so a blank group is emitted, and
            // showSpamMessageNotificationFlowable then judges the message by its links.
            emitter.onSuccess("")
        }
    }.flatMapPublisher {
        // Pairs the message with its group as [SmsMessage, String]. Any error in classification
        // ends in an empty flow, so that message is simply skipped.
        Flowable.just(arrayOf<Any>(smsMessage, it))
    }.onErrorResumeNext(Flowable.empty<Array<Any>>())

    companion object {
        private const val EVENT_ERROR_TAG = "error_messages_interactor"
        private const val EVENT_TAG = "event_messages_interactor"
        // One file name is used both for the internal storage copy and for the bundled assets
        // copy.
        private const val FILE_RULES_ENGINE = "rules_engine.json"
        // Group name that selects the political notification title.
        private const val RULES_ENGINE_POLITICAL_NUISANCE_GROUP = "political nuisance"
        // Group name that selects the scam title, sets the purple alert flag and feeds
        // sendPurpleAlertFlowable.
        private const val RULES_ENGINE_PURPLE_ALERT_GROUP = "purple_alerts_favorite"
    }
}
