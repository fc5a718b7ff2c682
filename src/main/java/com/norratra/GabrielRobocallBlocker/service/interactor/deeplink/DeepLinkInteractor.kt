/*
 * Builds shareable deep links and processes incoming ones. For outgoing links,
 * deepLinkMetadataSingle gathers the shared group id, a phone number, the PlayFab id and a
 * referral code. A type-specific builder extension turns that data into a URI, and FirebaseApi
 * turns the URI into a dynamic link. For incoming links, handleDeepLinkBeforeAppSetup stores the
 * raw URI string as a pending link in shared preferences, and pendingDeepLinkSingle reads it back
 * as a Uri. handleDeepLinkAfterAppSetup clears the pending link, parses the URI and, for PlayFab
 * association links, saves the association, joins the shared group and schedules the award worker.
 * The awarded flag is shared through preferences by finishAwardInvitation and invitationAwarded.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink

import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception.DeepLinkInteractorInvalidAwardInvitationWorkerException
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception.DeepLinkInteractorInvalidDeepLinkUriException
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildAssociatedContactTeamInvitationDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildAssociatedFavoriteDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildAssociationSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildNonAssociatedContactTeamInvitationDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildNonAssociatedFavoriteDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildReferralDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.buildSpoofDetectionDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.generateReferralCodeSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension.parseDeepLinkUriSingle
import com.norratra.GabrielRobocallBlocker.service.model.AssociatedContactTeamInvitationDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.AssociatedFavoriteDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.DeepLink
import com.norratra.GabrielRobocallBlocker.service.model.NonAssociatedFavoriteDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabIdAssociationDeepLink
import com.norratra.GabrielRobocallBlocker.service.repository.firebase.FirebaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

@Suppress("SpellCheckingInspection")
class DeepLinkInteractor(val context: Context) : KoinComponent {
    companion object {
        /**
         * Key under which the PlayFab id is passed to AwardInvitationWorker as input data.
         */
        private const val KEY_PLAYFAB_ID = "key_playfab_id"
        /**
         * Unique work name, so at most one award invitation request is kept pending under the KEEP
         * policy.
         */
        private const val WORK_AWARD_INVITATION = "work_award_invitation"
    }

    /**
     * Resolved lazily by Koin on first access, so the dependencies must be registered before any
     * method here runs.
     */
    private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()
    private val playFabApi: PlayFabApi by inject()
    private val telephonyApi: TelephonyApi by inject()
    private val firebaseApi: FirebaseApi by inject()
    private val sharedPreferencesApi: SharedPreferencesApi by inject()

    /**
     * Zips four Singles into one array, in this order: shared group id, phone number, PlayFab id,
     * referral code. If any source fails, the whole Single fails. The contact team builders
     * receive this array plus groupId, a five-element array ending in groupId.
     */
    private fun deepLinkMetadataSingle(sharedGroupId: String) =
        Single.zip(
            listOf(
                Single.just(sharedGroupId),
                // Falls back to the opt-in registration phone when the line 1 number can't be read
                telephonyApi
                    .line1NumberSingle()
                    .onErrorResumeNext(userGeneratedDatabaseApi.optInRegistrationPhoneSingle()),
                playFabApi.playFabIdSingle(),
                generateReferralCodeSingle()
            )
        ) { it }

    /**
     * Wraps work scheduling in a Completable. Any exception thrown while building or enqueuing the
     * request is reported as DeepLinkInteractorInvalidAwardInvitationWorkerException instead of
     * the original error.
     */
    private fun enqueueAwardInvitationWorker(playFabId: String) =
        Completable.create { emitter ->
            try {
                // The worker runs only while a network connection is available.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                val workRequest = OneTimeWorkRequestBuilder<AwardInvitationWorker>()
                    .setInputData(workDataOf(KEY_PLAYFAB_ID to playFabId))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.DAYS)
                    .setConstraints(constraints)
                    .build()

                // With KEEP, a request made while earlier work under the same name is still
                // pending or running is dropped, along with its PlayFab id.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    WORK_AWARD_INVITATION,
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )

                // Completion means the request was handed to WorkManager, not that the worker has
                // run.
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(DeepLinkInteractorInvalidAwardInvitationWorkerException)
            }
        }

    /**
     * Sets the flag that invitationAwarded reads back.
     */
    fun finishAwardInvitation() = sharedPreferencesApi.setInvitationAwarded(true)

    /**
     * Each generator follows the same path: metadata, then a builder-specific URI, then a Firebase
     * dynamic link. Only the contact team variants add groupId to the metadata.
     */
    fun generateAssociatedContactTeamInvitationDeepLinkSingle(sharedGroupId: String, groupId: String) =
        deepLinkMetadataSingle(sharedGroupId)
            .flatMap { deepLinkMetadata -> buildAssociatedContactTeamInvitationDeepLinkUriSingle(deepLinkMetadata + groupId) }
            .flatMap { deepLinkUri -> firebaseApi.generateDynamicLinkSingle(deepLinkUri) }

    fun generateAssociatedFavoriteDeepLinkSingle(sharedGroupId: String) =
        deepLinkMetadataSingle(sharedGroupId)
            .flatMap { deepLinkMetadata -> buildAssociatedFavoriteDeepLinkUriSingle(deepLinkMetadata) }
            .flatMap { deepLinkUri -> firebaseApi.generateDynamicLinkSingle(deepLinkUri) }

    fun generateNonAssociatedContactTeamInvitationDeepLinkSingle(sharedGroupId: String, groupId: String) =
        deepLinkMetadataSingle(sharedGroupId)
            .flatMap { deepLinkMetadata -> buildNonAssociatedContactTeamInvitationDeepLinkUriSingle(deepLinkMetadata + groupId) }
            .flatMap { deepLinkUri -> firebaseApi.generateDynamicLinkSingle(deepLinkUri) }

    /**
     * Receives only the four-element metadata, without a group id.
     */
    fun generateNonAssociatedFavoriteDeepLinkSingle(sharedGroupId: String) =
        deepLinkMetadataSingle(sharedGroupId)
            .flatMap { deepLinkMetadata -> buildNonAssociatedFavoriteDeepLinkUriSingle(deepLinkMetadata) }
            .flatMap { deepLinkUri -> firebaseApi.generateDynamicLinkSingle(deepLinkUri) }

    fun generateReferralDeepLinkSingle(sharedGroupId: String) =
        deepLinkMetadataSingle(sharedGroupId)
            .flatMap { deepLinkMetadata -> buildReferralDeepLinkUriSingle(deepLinkMetadata) }
            .flatMap { deepLinkUri -> firebaseApi.generateDynamicLinkSingle(deepLinkUri) }

    /**
     * Differs from the referral generator only in which URI builder it uses.
     */
    fun generateSpoofDetectionDeepLinkSingle(sharedGroupId: String) =
        deepLinkMetadataSingle(sharedGroupId)
            .flatMap { deepLinkMetadata -> buildSpoofDetectionDeepLinkUriSingle(deepLinkMetadata) }
            .flatMap { deepLinkUri -> firebaseApi.generateDynamicLinkSingle(deepLinkUri) }

    /**
     * The pending link is removed before parsing, so it is not processed again even if parsing or
     * any later step fails. The first matching when branch wins, so a link that is an
     * AssociatedContactTeamInvitationDeepLink returns untouched even if it is also a
     * PlayFabIdAssociationDeepLink. In the association chain, any failing step ends the Single
     * with that error, and steps already done are not undone. Single.just(Unit) turns the chain
     * back into a Single so the favorite check can pick its Completable when subscribed.
     */
    fun handleDeepLinkAfterAppSetup(deepLinkIntentUri: Uri?): Single<DeepLink> =
        sharedPreferencesApi
            .removePendingDeepLink()
            .andThen(parseDeepLinkUriSingle(deepLinkIntentUri))
            .flatMap { deepLink ->
                when (deepLink) {
                    is AssociatedContactTeamInvitationDeepLink -> Single.just(deepLink)
                    is PlayFabIdAssociationDeepLink ->
                        buildAssociationSingle(deepLink)
                            .flatMapCompletable(userGeneratedDatabaseApi::saveAssociation)
                            .andThen(playFabApi.createSharedGroup(deepLink.sharedGroupId))
                            .andThen(playFabApi.addSharedGroupMember(deepLink.sharedGroupId, deepLink.playFabId))
                            .andThen(Single.just(Unit))
                            .flatMapCompletable {
                                // Favorite links also accept the favorite invitation; other
                                // association links skip this step.
                                if (deepLink is NonAssociatedFavoriteDeepLink || deepLink is AssociatedFavoriteDeepLink) {
                                    playFabApi.acceptFavoriteInvitation(deepLink.playFabId, deepLink.sharedGroupId)
                                } else {
                                    Completable.complete()
                                }
                            }
                            .andThen(enqueueAwardInvitationWorker(deepLink.playFabId))
                            .andThen(Single.just(deepLink))
                    else -> Single.just(deepLink)
                }
            }

    /**
     * Stores the incoming URI as a string for handling after setup. A null URI fails with
     * DeepLinkInteractorInvalidDeepLinkUriException, and nothing is stored.
     */
    fun handleDeepLinkBeforeAppSetup(deepLinkIntentUri: Uri?) =
        Single.create<String> { emitter ->
            try {
                // The throw only routes a null URI into the catch block below.
                val uriString = deepLinkIntentUri?.toString() ?: throw RuntimeException()
                emitter.onSuccess(uriString)
            } catch (e: Exception) {
                emitter.onError(DeepLinkInteractorInvalidDeepLinkUriException)
            }
        }.flatMapCompletable { uriString -> sharedPreferencesApi.setPendingDeepLink(uriString) }

    fun invitationAwarded() = sharedPreferencesApi.invitationAwarded()

    /**
     * Turns the stored string back into a Uri. Uri.parse does not validate its input, so checking
     * is left to parseDeepLinkUriSingle.
     */
    fun pendingDeepLinkSingle() =
        sharedPreferencesApi
            .pendingDeepLinkSingle()
            .map { deepLinkString -> Uri.parse(deepLinkString) }

    /**
     * Delegates directly to PlayFab, with no local state change.
     */
    fun redeemReferral(playFabId: String) = playFabApi.redeemReferral(playFabId)
}
