/*
 * Builds and parses share-link URIs as RxJava Singles, and DeepLinkType decides both which query
 * parameters are written and which model a parsed link becomes. The public builders each fix one
 * type and pass a positional argument array to buildDeepLinkUriSingle, which writes the same
 * parameter constants that parsing reads back. Parsing has two stages: resolve the type parameter,
 * then either return the tournament object or read the remaining fields. Inside each stage, every
 * failure is replaced by one fixed exception object, so callers learn which stage failed but not
 * which field. All work runs lazily, once per subscription.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension

import android.net.Uri
import android.telephony.PhoneNumberUtils

import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception.DeepLinkInteractorInvalidDeepLinkException
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception.DeepLinkInteractorInvalidDeepLinkTypeUriException
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception.DeepLinkInteractorInvalidPlayFabIdAssociationDeepLinkUriException
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception.DeepLinkInteractorInvalidReferralCodeException
import com.norratra.GabrielRobocallBlocker.service.model.AssociatedContactTeamInvitationDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.AssociatedFavoriteDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.DeepLink
import com.norratra.GabrielRobocallBlocker.service.model.NonAssociatedContactTeamInvitationDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.NonAssociatedFavoriteDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabIdAssociationDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.ReferralDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.SpoofDetectionDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.TournamentAnnouncementDeepLink

import io.reactivex.Single

import java.util.UUID

/**
 * These constants fix the link shape: https, the authority below, one link path segment, then
 * query parameters. The builder and the parser share them, so the two sides stay in step.
 */
private const val SCHEME_HTTPS = "https"

private const val AUTHORITY_GABRIEL = "links.example"

private const val PATH_SEGMENT_LINK = "link"

private const val QUERY_PARAMETER_TYPE = "type"

private const val QUERY_PARAMETER_SHARED_GROUP_ID = "sharedGroudId"

private const val QUERY_PARAMETER_PHONE = "phone"

private const val QUERY_PARAMETER_PFID = "pfid"

private const val QUERY_PARAMETER_REFERRAL_CODE = "referralCode"

private const val QUERY_PARAMETER_GROUP_ID = "groupId"

/**
 * Reads the positional array as follows: index 0 is the shared group id, 1 the phone, 2 the pfid
 * and 3 the referral code. For the two contact team invitation types, index 4 is the group id. A
 * short array or a non-String entry throws, and the catch replaces the cause with
 * DeepLinkInteractorInvalidDeepLinkException.
 */
private fun DeepLinkInteractor.buildDeepLinkUriSingle(
    type: DeepLinkType,
    arguments: Array<Any>
): Single<Uri> {
    return Single.create { emitter ->
        try {
            val sharedGroupId = arguments[0] as String
            val phone = arguments[1] as String
            val pfid = arguments[2] as String
            val referralCode = arguments[3] as String
            // Uri.Builder encodes each appended value, and getQueryParameter decodes it during
            // parsing, so values with spaces or plus signs round-trip.
            val uri = Uri.Builder().apply {
                scheme(SCHEME_HTTPS)
                authority(AUTHORITY_GABRIEL)
                appendPath(PATH_SEGMENT_LINK)
                appendQueryParameter(QUERY_PARAMETER_TYPE, type.value)
                appendQueryParameter(QUERY_PARAMETER_SHARED_GROUP_ID, sharedGroupId)
                appendQueryParameter(QUERY_PARAMETER_PHONE, phone)
                appendQueryParameter(QUERY_PARAMETER_PFID, pfid)
                appendQueryParameter(QUERY_PARAMETER_REFERRAL_CODE, referralCode)
                // Only these two types read index 4, so the other types need just four elements.
                if (DeepLinkType.NON_ASSOCIATED_CONTACT_TEAM_INVITATION == type || DeepLinkType.ASSOCIATED_CONTACT_TEAM_INVITATION == type) {
                    val groupId = arguments[4] as String
                    appendQueryParameter(QUERY_PARAMETER_GROUP_ID, groupId)
                }
            }.build()
            emitter.onSuccess(uri)
        } catch (exception: Exception) {
            emitter.onError(DeepLinkInteractorInvalidDeepLinkException)
        }
    }
}

/**
 * Reads the four common fields from a URI whose type is already resolved and wraps them in the
 * matching model. A null URI or any missing parameter ends as
 * DeepLinkInteractorInvalidPlayFabIdAssociationDeepLinkUriException.
 */
private fun parsePlayFabIdAssociationDeepLinkUriSingle(
    type: DeepLinkType,
    uri: Uri?
): Single<DeepLink> {
    return Single.create { emitter ->
        try {
            val phone = uri?.getQueryParameter(QUERY_PARAMETER_PHONE)
                ?: throw RuntimeException()
            val pfid =
                uri.getQueryParameter(QUERY_PARAMETER_PFID) ?: throw RuntimeException()
            val sharedGroupId = uri.getQueryParameter(QUERY_PARAMETER_SHARED_GROUP_ID)
                ?: throw RuntimeException()
            val referralCode = uri.getQueryParameter(QUERY_PARAMETER_REFERRAL_CODE)
                ?: throw RuntimeException()
            // Example: a link with type 4600 and all four common fields but no groupId fails. The
            // same link with type 4400 succeeds, because the favorite branches never read groupId.
            val deepLink = when (type) {
                DeepLinkType.SPOOF_DETECTION ->
                    SpoofDetectionDeepLink(
                        phone = phone,
                        playFabId = pfid,
                        sharedGroupId = sharedGroupId,
                        referralCode = referralCode
                    )
                DeepLinkType.NON_ASSOCIATED_FAVORITE ->
                    NonAssociatedFavoriteDeepLink(
                        phone = phone,
                        playFabId = pfid,
                        sharedGroupId = sharedGroupId,
                        referralCode = referralCode
                    )
                DeepLinkType.ASSOCIATED_FAVORITE ->
                    AssociatedFavoriteDeepLink(
                        phone = phone,
                        playFabId = pfid,
                        sharedGroupId = sharedGroupId,
                        referralCode = referralCode
                    )
                DeepLinkType.REFERRAL -> ReferralDeepLink(
                    phone = phone,
                    playFabId = pfid,
                    sharedGroupId = sharedGroupId,
                    referralCode = referralCode
                )
                DeepLinkType.NON_ASSOCIATED_CONTACT_TEAM_INVITATION ->
                    NonAssociatedContactTeamInvitationDeepLink(
                        phone = phone,
                        playFabId = pfid,
                        sharedGroupId = sharedGroupId,
                        referralCode = referralCode,
                        groupId = uri.getQueryParameter(QUERY_PARAMETER_GROUP_ID)
                            ?: throw RuntimeException()
                    )
                DeepLinkType.ASSOCIATED_CONTACT_TEAM_INVITATION -> AssociatedContactTeamInvitationDeepLink(
                    phone = phone,
                    playFabId = pfid,
                    sharedGroupId = sharedGroupId,
                    referralCode = referralCode,
                    groupId = uri.getQueryParameter(QUERY_PARAMETER_GROUP_ID)
                        ?: throw RuntimeException()
                )
                // This branch is not reached through parseDeepLinkUriSingle, which handles this
                // type first. The when is an expression, so it must cover every enum value.
                DeepLinkType.TOURNAMENT_ANNOUNCEMENT -> throw RuntimeException()
            }
            emitter.onSuccess(deepLink)
        } catch (exception: Exception) {
            emitter.onError(DeepLinkInteractorInvalidPlayFabIdAssociationDeepLinkUriException)
        }
    }
}

/**
 * The first Single maps a null URI, a missing type parameter or an unknown type value to
 * DeepLinkInteractorInvalidDeepLinkTypeUriException. Only a resolved type reaches flatMap.
 */
fun DeepLinkInteractor.parseDeepLinkUriSingle(uri: Uri?): Single<DeepLink> {
    return Single.create<DeepLinkType> { emitter ->
        try {
            // DeepLinkType.from throws NoSuchElementException for an unknown value, and the catch
            // treats that the same as a missing parameter.
            emitter.onSuccess(DeepLinkType.from(uri?.getQueryParameter(QUERY_PARAMETER_TYPE) ?: throw RuntimeException()))
        } catch (exception: Exception) {
            emitter.onError(DeepLinkInteractorInvalidDeepLinkTypeUriException)
        }
    }.flatMap { type ->
        if (DeepLinkType.TOURNAMENT_ANNOUNCEMENT == type) {
            // Tournament links need no other parameter, so none is read.
            Single.just(TournamentAnnouncementDeepLink)
        } else {
            parsePlayFabIdAssociationDeepLinkUriSingle(type, uri)
        }
    }
}

/**
 * The public builders differ only in the type they pass, and each expects the argument layout
 * described for buildDeepLinkUriSingle.
 */
fun DeepLinkInteractor.buildNonAssociatedFavoriteDeepLinkUriSingle(args: Array<Any>):
        Single<Uri> {
    return buildDeepLinkUriSingle(DeepLinkType.NON_ASSOCIATED_FAVORITE, args)
}

fun DeepLinkInteractor.buildAssociatedFavoriteDeepLinkUriSingle(args: Array<Any>):
        Single<Uri> {
    return buildDeepLinkUriSingle(DeepLinkType.ASSOCIATED_FAVORITE, args)
}

fun DeepLinkInteractor.buildReferralDeepLinkUriSingle(args: Array<Any>): Single<Uri> {
    return buildDeepLinkUriSingle(DeepLinkType.REFERRAL, args)
}

fun DeepLinkInteractor.buildSpoofDetectionDeepLinkUriSingle(args: Array<Any>): Single<Uri> {
    return buildDeepLinkUriSingle(DeepLinkType.SPOOF_DETECTION, args)
}

/**
 * This builder and the associated variant below need a fifth String, the group id, at index 4.
 */
fun DeepLinkInteractor.buildNonAssociatedContactTeamInvitationDeepLinkUriSingle(args: Array<Any>):
        Single<Uri> {
    return buildDeepLinkUriSingle(DeepLinkType.NON_ASSOCIATED_CONTACT_TEAM_INVITATION, args)
}

fun DeepLinkInteractor.buildAssociatedContactTeamInvitationDeepLinkUriSingle(args: Array<Any>):
        Single<Uri> {
    return buildDeepLinkUriSingle(DeepLinkType.ASSOCIATED_CONTACT_TEAM_INVITATION, args)
}

/**
 * Every subscription yields a new random UUID string, because Single.create runs its body once per
 * subscriber.
 */
fun DeepLinkInteractor.generateReferralCodeSingle(): Single<String> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(UUID.randomUUID().toString())
        } catch (exception: Exception) {
            emitter.onError(DeepLinkInteractorInvalidReferralCodeException)
        }
    }
}

/**
 * Keeps the phone, sharedGroupId and playFabId of a parsed link and drops its referral code.
 * normalizeNumber strips formatting, so (555) 123-4567 becomes 5551234567. There is no try/catch
 * here, so a thrown exception reaches the subscriber through create's own error handling.
 */
fun DeepLinkInteractor.buildAssociationSingle(
    deepLink: PlayFabIdAssociationDeepLink
): Single<Association> {
    return Single.create { emitter ->
        emitter.onSuccess(
            Association(
                phone = PhoneNumberUtils.normalizeNumber(deepLink.phone),
                sharedGroupId = deepLink.sharedGroupId,
                playFabId = deepLink.playFabId
            )
        )
    }
}
