/*
 * Stores app flags, a client version number and two strings in one private SharedPreferences file,
 * and exposes every read as an RxJava Single and every write as a Completable. Each method wraps
 * one synchronous preferences call in create, so nothing touches storage until subscription, and
 * the work runs on whatever scheduler the caller subscribes on. Writes go through commit() and
 * turn a false result or any thrown exception into a key-specific error. Reads turn exceptions,
 * and for the two string keys an absent value, into key-specific errors. Every key here has one
 * writer and one reader, and the pending deep link also has a remover; all state is shared only
 * through the file.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.preferences

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidAllCallsBlockingValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidAwardInvitationValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidBlockInternationalCallsValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidBlockUnknownCallerValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidCachedPlayFabIdValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidCallBlockingValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidLastSetClientVersionValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidOnboardingFinishedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidPendingDeepLinkValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidQuickstartFinishedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidSourceReceivedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiInvalidTermsAcceptedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToRemovePendingDeepLinkValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteAllCallsBlockingValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteAwardInvitationValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteBlockInternationalCallsValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteBlockUnknownCallerValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteCachedPlayFabIdValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteCallBlockingValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteLastSetClientVersionValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteOnboardingFinishedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWritePendingDeepLinkValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteQuickstartFinishedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteSourceReceivedValueException
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception.SharedPreferencesApiUnableToWriteTermsAcceptedValueException

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Uses the Context only to open the preferences file at construction. Every method returns a cold
 * source, so each subscription repeats the read or write, and an unsubscribed Completable never
 * writes.
 */
class SharedPreferencesApi(val context: Context) {
    /**
     * These strings are the storage contract. Renaming any of them leaves saved values
     * unreachable: boolean and int getters then fall back to their defaults, and string getters
     * fail.
     */
    companion object {
        private const val KEY_ALL_CALLS_BLOCKING = "key_all_calls_blocking"
        private const val KEY_AWARD_INVITATION_FINISHED = "key_award_invitation_finished"
        /**
         * The constant's name is kept as it stands. Both setInternationalCallsEnabled and
         * isBlockInternationalCallsEnabledSingle refer to this constant, so they always address
         * the same stored key.
         */
        private const val KEY_BLOCK_INTENATIONAL_CALLS = "key_block_international_calls"
        private const val KEY_BLOCK_UNKNOWN_CALLER = "key_block_unknown_caller"
        private const val KEY_CACHED_PLAY_FAB_ID = "key_cached_playfab_id"
        private const val KEY_CALL_BLOCKING = "key_call_blocking"
        private const val KEY_LAST_SET_CLIENT_VERSION = "key_last_set_client_version"
        private const val KEY_ONBOARDING_FINISHED = "key_onboarding_finished"
        private const val KEY_PENDING_DEEP_LINK = "key_pending_deep_link"
        private const val KEY_QUICKSTART_FINISHED = "key_quickstart_finished"
        private const val KEY_SOURCE_RECEIVED = "key_source_received"
        private const val KEY_TERMS_ACCEPTED = "key_terms_accepted"

        /**
         * The file name shared by all keys. Changing it starts a fresh, empty file.
         */
        private const val SHARED_PREFERENCES_NAME = "gabriels_robocall_blocker"
    }

    /**
     * Opened eagerly with MODE_PRIVATE, so only this app can read the file. All methods share this
     * one instance, and Android hands back the same in-memory instance for the same name within a
     * process.
     */
    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Overwrites any earlier value. The stored string is later emitted unchanged by
     * cachedPlayFabId.
     */
    fun cachePlayFabId(playFabId: String): Completable {
        return Completable.create { emitter ->
            try {
                // apply here is Kotlin's scope function, not Editor.apply(). Persistence comes
                // from commit(), which blocks until the write finishes and returns false on
                // failure, so onComplete fires only after the value is stored.
                sharedPreferences.edit().apply {
                    putString(KEY_CACHED_PLAY_FAB_ID, playFabId)
                    // Throwing inside the try sends a false commit to the catch below. A failed
                    // commit and an exception therefore surface as the same error.
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                // The caught exception is discarded. Subscribers see only this key-specific error,
                // so the underlying cause does not reach them.
                emitter.onError(SharedPreferencesApiUnableToWriteCachedPlayFabIdValueException)
            }
        }
    }

    /**
     * Emits an error rather than a default when no id has been stored, for example before the
     * first cachePlayFabId call completes.
     */
    fun cachedPlayFabId(): Single<String> {
        return Single.create<String> { emitter ->
            try {
                // onSuccess returns Unit, so let yields non-null whenever a value exists. The
                // elvis throw fires only when getString returned null because the key is absent,
                // and it becomes the Invalid error below. A non-string stored under this key makes
                // getString throw ClassCastException, which takes the same path.
                sharedPreferences.getString(KEY_CACHED_PLAY_FAB_ID, null)?.let { value ->
                    emitter.onSuccess(value)
                } ?: throw RuntimeException()
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidCachedPlayFabIdValueException)
            }
        }
    }

    /**
     * Emits false until setInvitationAwarded has committed a value. getBoolean throws only if the
     * key holds a non-boolean, and that is the only way into the catch.
     */
    fun invitationAwarded(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_AWARD_INVITATION_FINISHED, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidAwardInvitationValueException)
            }
        }
    }

    /**
     * Defaults to false, so all-calls blocking is off until setAllCallsBlockingEnabled(true)
     * commits.
     */
    fun isAllCallsBlockingEnabledSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_ALL_CALLS_BLOCKING, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidAllCallsBlockingValueException)
            }
        }
    }

    /**
     * Reads the flag written by setInternationalCallsEnabled, and false when it was never written.
     */
    fun isBlockInternationalCallsEnabledSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_BLOCK_INTENATIONAL_CALLS, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidBlockInternationalCallsValueException)
            }
        }
    }

    /**
     * Reads the flag written by setBlockUnkownCallerEnabled, with false as the default.
     */
    fun isBlockUnknownCallerEnabledSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_BLOCK_UNKNOWN_CALLER, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidBlockUnknownCallerValueException)
            }
        }
    }

    /**
     * Unlike every other flag here, this one defaults to true. Call blocking counts as enabled on
     * a fresh install until setCallBlockingEnabled(false) commits.
     */
    fun isCallBlockingEnabledSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_CALL_BLOCKING, true))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidCallBlockingValueException)
            }
        }
    }

    /**
     * Emits -1 when nothing was stored. A caller comparing it with a current version such as 12
     * sees a mismatch on first run, and a match only after setLastSetClientVersion(12) commits.
     */
    fun lastSetClientVersionSingle(): Single<Int> {
        return Single.create<Int> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getInt(
                    KEY_LAST_SET_CLIENT_VERSION, -1))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidLastSetClientVersionValueException)
            }
        }
    }

    /**
     * Defaults to false until setOnboardingFinished commits a value.
     */
    fun onboardingFinishedSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_ONBOARDING_FINISHED, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidOnboardingFinishedValueException)
            }
        }
    }

    /**
     * Follows the same absent-means-error pattern as cachedPlayFabId. A subscriber cannot tell "no
     * pending link" from a bad stored value, because both emit
     * SharedPreferencesApiInvalidPendingDeepLinkValueException.
     */
    fun pendingDeepLinkSingle(): Single<String> {
        return Single.create<String> { emitter ->
            try {
                sharedPreferences.getString(KEY_PENDING_DEEP_LINK, null)?.let { value ->
                    emitter.onSuccess(value)
                } ?: throw RuntimeException()
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidPendingDeepLinkValueException)
            }
        }
    }

    /**
     * Defaults to false until setQuickstartFinished commits a value.
     */
    fun quickstartFinishedSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_QUICKSTART_FINISHED, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidQuickstartFinishedValueException)
            }
        }
    }

    /**
     * Deletes the key through a committed edit. From then on, pendingDeepLinkSingle errors until
     * setPendingDeepLink runs again.
     */
    fun removePendingDeepLink(): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    remove(KEY_PENDING_DEEP_LINK)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToRemovePendingDeepLinkValueException)
            }
        }
    }

    /**
     * Stores the flag read by isAllCallsBlockingEnabledSingle. A false commit or an exception
     * yields SharedPreferencesApiUnableToWriteAllCallsBlockingValueException.
     */
    fun setAllCallsBlockingEnabled(enabled: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_ALL_CALLS_BLOCKING, enabled)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteAllCallsBlockingValueException)
            }
        }
    }

    /**
     * The method name is used as it stands. It writes KEY_BLOCK_UNKNOWN_CALLER, which
     * isBlockUnknownCallerEnabledSingle reads.
     */
    fun setBlockUnkownCallerEnabled(enabled: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_BLOCK_UNKNOWN_CALLER, enabled)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteBlockUnknownCallerValueException)
            }
        }
    }

    /**
     * Writing false here is the only way to turn off the true default that
     * isCallBlockingEnabledSingle reports.
     */
    fun setCallBlockingEnabled(enabled: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_CALL_BLOCKING, enabled)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteCallBlockingValueException)
            }
        }
    }

    /**
     * The argument is stored under the block-international key. true therefore makes
     * isBlockInternationalCallsEnabledSingle emit true, meaning the block flag is set.
     */
    fun setInternationalCallsEnabled(enabled: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_BLOCK_INTENATIONAL_CALLS, enabled)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteBlockInternationalCallsValueException)
            }
        }
    }

    /**
     * Writes the flag read by invitationAwarded. Passing false is stored explicitly, which reads
     * the same as never having written it.
     */
    fun setInvitationAwarded(awarded: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_AWARD_INVITATION_FINISHED, awarded)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteAwardInvitationValueException)
            }
        }
    }

    /**
     * Any Int is accepted, including -1. Storing -1 makes lastSetClientVersionSingle
     * indistinguishable from the never-set case.
     */
    fun setLastSetClientVersion(clientVersion: Int): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putInt(KEY_LAST_SET_CLIENT_VERSION, clientVersion)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteLastSetClientVersionValueException)
            }
        }
    }

    /**
     * Writes the flag read by onboardingFinishedSingle. Each call commits separately, so
     * concurrent setters do not batch.
     */
    fun setOnboardingFinished(finished: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_ONBOARDING_FINISHED, finished)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteOnboardingFinishedValueException)
            }
        }
    }

    /**
     * Any string is stored, including an empty one. Only absence makes pendingDeepLinkSingle fail,
     * so an empty string is later emitted as a success.
     */
    fun setPendingDeepLink(uriString: String): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putString(KEY_PENDING_DEEP_LINK, uriString)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWritePendingDeepLinkValueException)
            }
        }
    }

    /**
     * Writes the flag read by quickstartFinishedSingle, with the same commit-or-error handling as
     * the other setters.
     */
    fun setQuickstartFinished(finished: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_QUICKSTART_FINISHED, finished)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteQuickstartFinishedValueException)
            }
        }
    }

    /**
     * Writes the argument under KEY_SOURCE_RECEIVED, the same key sourceReceived() reads.
     * sourceReceived therefore emits exactly the last value passed here, or false if this was
     * never called.
     */
    fun setRequiresSource(required: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_SOURCE_RECEIVED, required)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteSourceReceivedValueException)
            }
        }
    }

    /**
     * Writes the flag read by termsAcceptedSingle. A failed commit surfaces as
     * SharedPreferencesApiUnableToWriteTermsAcceptedValueException.
     */
    fun setTermsAccepted(accepted: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                sharedPreferences.edit().apply {
                    putBoolean(KEY_TERMS_ACCEPTED, accepted)
                    if (commit()) emitter.onComplete() else throw RuntimeException()
                }
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiUnableToWriteTermsAcceptedValueException)
            }
        }
    }

    /**
     * Emits the value last committed by setRequiresSource, or false when nothing was stored.
     */
    fun sourceReceived(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_SOURCE_RECEIVED, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidSourceReceivedValueException)
            }
        }
    }

    /**
     * Defaults to false, so terms count as not accepted until setTermsAccepted(true) commits.
     */
    fun termsAcceptedSingle(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                emitter.onSuccess(sharedPreferences.getBoolean(
                    KEY_TERMS_ACCEPTED, false))
            } catch (exception: Exception) {
                emitter.onError(SharedPreferencesApiInvalidTermsAcceptedValueException)
            }
        }
    }
}
