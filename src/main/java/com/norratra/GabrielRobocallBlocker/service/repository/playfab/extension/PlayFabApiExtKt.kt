package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.location.Location
import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidGetVotesCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidInviteToGroupBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidIsMemberBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidMarketSourcesCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidNumberVotedCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidPlayerEventBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRedeemIntoCryptoCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidRedeemReferralCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiZalleFenCombinedInfoBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyGetVotesFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyIsBlacklistedFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyMarketSourcesFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyNumberVotedFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyRedeemIntoCryptoFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyRedeemReferralFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiEntity
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiGetPlayerCombinedInfoRequestParams
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiInviteToGroupBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiIsMemberBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerCustomEventBodyValue
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerEventBody
import f.b.b0.e.f.a
import f.b.s
import f.b.v
import java.util.Date
import java.util.Locale

// Builders that turn PlayFab CloudScript and entity requests into Single values.

fun PlayFabApi.buildGetVotesCloudScriptBodySingle(phoneNumber: String, countryIso: String?): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // A null from formatNumberToE164 is turned into an exception, so a number that cannot
            // be put in E.164 form never reaches the server here. The IsBlacklisted and vote
            // builders fall back to the raw number instead.
            var phoneNumberE164: String? = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso)
            if (phoneNumberE164 == null)
                throw RuntimeException()
            val getVotesFunctionParameter = PlayFabApiCloudScriptBodyGetVotesFunctionParameter(
                phoneNumberE164, "get_votes"
            )
            // This uses the same CloudScript function as the vote builder. The action string in
            // the parameter, "get_votes" here and "vote" there, is what tells the calls apart.
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "AF_UserSentiment",
                getVotesFunctionParameter,
                "Live",
                null,
                true
            )
            it.b(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            // Both the deliberate RuntimeException and any failure while building end here. They
            // are all reported as the same exception type, and the original cause is dropped.
            it.d(PlayFabApiInvalidGetVotesCloudScriptBodyException)
        }
    })
}

fun PlayFabApi.buildInviteToGroupBodySingle(groupId: String, playerEntityId: String): s<PlayFabApiInviteToGroupBody> {
    return a(v<PlayFabApiInviteToGroupBody> {
        try {
            // The group entity is sent with a null type, while the player entity is typed
            // "title_player_account".
            val group = PlayFabApiEntity(groupId, null)
            val entity = PlayFabApiEntity(playerEntityId, "title_player_account")
            val playFabApiInviteToGroupBody = PlayFabApiInviteToGroupBody(group, entity)
            it.b(playFabApiInviteToGroupBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidInviteToGroupBodyException)
        }
    })
}

fun PlayFabApi.buildIsBlacklistedCloudScriptBodySingle(phoneNumber: String, countryIso: String?): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // If E.164 formatting fails, the number is sent exactly as the caller gave it.
            val phoneNumberE164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso) ?: phoneNumber
            val getIsBlacklistedFunctionParameter = PlayFabApiCloudScriptBodyIsBlacklistedFunctionParameter(
                phoneNumberE164
            )
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "IsBlacklisted",
                getIsBlacklistedFunctionParameter,
                "Live",
                null,
                true
            )
            it.b(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidNumberVotedCloudScriptBodyException)
        }
    })
}

fun PlayFabApi.buildIsMemberBodySingle(groupId: String, entityId: String): s<PlayFabApiIsMemberBody> {
    return a(v<PlayFabApiIsMemberBody> {
        try {
            // This is the same entity pairing as the invite body: an untyped group and a
            // "title_player_account" player.
            val group = PlayFabApiEntity(groupId, null)
            val entity = PlayFabApiEntity(entityId, "title_player_account")
            val playFabApiIsMemberBody = PlayFabApiIsMemberBody(group, entity)
            it.b(playFabApiIsMemberBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidIsMemberBodyException)
        }
    })
}

fun PlayFabApi.buildMarketSourcesCloudScriptBodySingle(description: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // The description is wrapped in asterisks, so "abc" becomes "*abc*". An empty
            // description gives "**".
            val fuzzedDescription = "*$description*"
            val getMarketSourcesFunctionParameter = PlayFabApiCloudScriptBodyMarketSourcesFunctionParameter(
                fuzzedDescription
            )
            // Unlike the other CloudScript bodies in this file, the last argument here is false.
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "LookupSourceBySourceDescription",
                getMarketSourcesFunctionParameter,
                "Live",
                null,
                false
            )
            it.b(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidMarketSourcesCloudScriptBodyException)
        }
    })
}

fun PlayFabApi.buildZalleFenCombinedInfoBodySingle(): s<PlayFabApiGetPlayerCombinedInfoBody> {
    return a(v<PlayFabApiGetPlayerCombinedInfoBody> {
        try {
            // Both request flags are set to true, so a single combined-info call asks for both
            // parts.
            val playFabApiGetPlayerCombinedInfoRequestParams = PlayFabApiGetPlayerCombinedInfoRequestParams(
                true, true
            )
            val body = PlayFabApiGetPlayerCombinedInfoBody(playFabApiGetPlayerCombinedInfoRequestParams)
            it.b(body)
        } catch (e: Exception) {
            it.d(PlayFabApiZalleFenCombinedInfoBodyException)
        }
    })
}

/**
 * Private to this file, so it is reached only through the "up" and "down" wrappers below.
 */
private fun PlayFabApi.buildNumberVotedCloudScriptBodySingle(direction: String,
                                                             playFabId: String,
                                                             phoneNumber: String,
                                                             voteDate: Date,
                                                             countryIso: String?,
                                                             location: Location?,
                                                             extra: String?): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            var phoneNumberE164: String? = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso)
            // This mirrors the IsBlacklisted fallback: an unformattable number is sent unchanged
            // rather than failing the vote.
            if (null == phoneNumberE164) phoneNumberE164 = phoneNumber
            // The value is "latitude,longitude" built from Double.toString, so 40.5 and -74.25
            // give "40.5,-74.25". It is null when no location is known.
            val locationLatiLongi = if (location != null) location.latitude.toString() + "," + location.longitude.toString() else null
            // Locale.ROOT keeps the digits and separators ASCII whatever the device locale is. The
            // pattern has millisecond precision and no zone suffix, so the server only sees UTC
            // because of the next line.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
            // Without GMT the timestamp would be written in the device's time zone, and votes from
            // different zones would not compare.
            dateFormat.timeZone = TimeZone.GMT_ZONE
            val formattedVoteDate = dateFormat.format(voteDate)
            val numberVotedCloudScriptBodyFunctionParameter =
                PlayFabApiCloudScriptBodyNumberVotedFunctionParameter(
                    "vote",
                    phoneNumberE164,
                    playFabId,
                    direction,
                    formattedVoteDate,
                    locationLatiLongi,
                    extra
                )
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody(
                "AF_UserSentiment",
                numberVotedCloudScriptBodyFunctionParameter,
                "Live",
                null,
                true
            )
            it.b(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidNumberVotedCloudScriptBodyException)
        }
    })
}

fun PlayFabApi.buildNumberVotedSafeCloudScriptBodySingle(playFabId: String,
                                                         phoneNumber: String,
                                                         voteDate: Date,
                                                         countryIso: String?,
                                                         location: Location?,
                                                         extra: String?): s<PlayFabApiCloudScriptBody> {
    // A vote on a number considered safe is sent with direction "up".
    return buildNumberVotedCloudScriptBodySingle("up", playFabId, phoneNumber, voteDate, countryIso, location, extra)
}

fun PlayFabApi.buildNumberVotedUnsafeCloudScriptBodySingle(playFabId: String,
                                                         phoneNumber: String,
                                                         voteDate: Date,
                                                         countryIso: String?,
                                                         location: Location?,
                                                         extra: String?): s<PlayFabApiCloudScriptBody> {
    // A vote on a number considered unsafe is sent with direction "down".
    return buildNumberVotedCloudScriptBodySingle("down", playFabId, phoneNumber, voteDate, countryIso, location, extra)
}

/**
 * args is positional: event name, then event value, then source. It needs at least three elements,
 * and extra elements are ignored.
 */
fun PlayFabApi.buildPlayerEventBodySingle(args: Array<Any?>): s<PlayFabApiWritePlayerEventBody> {
    return a(v<PlayFabApiWritePlayerEventBody> {
        try {
            // A short array or a null or non-String element throws here. The catch below reports
            // it as PlayFabApiInvalidPlayerEventBodyException.
            val eventName = args[0] as String
            val wauEvent = args[1] as String
            val wauSource = args[2] as String
            val playFabApiWritePlayerCustomEventBodyValue =
                PlayFabApiWritePlayerCustomEventBodyValue(wauEvent, wauSource)
            val playFabApiWritePlayerEventBody =
                PlayFabApiWritePlayerEventBody(eventName, playFabApiWritePlayerCustomEventBodyValue)
            it.b(playFabApiWritePlayerEventBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidPlayerEventBodyException)
        }
    })
}

fun PlayFabApi.buildRedeemIntoCryptoCloudScriptBodySingle(email: String,
                                                          digitalName: String,
                                                          ticker: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            val redeemIntoCryptoCloudScriptBodyFunctionParameter =
                PlayFabApiCloudScriptBodyRedeemIntoCryptoFunctionParameter(email, digitalName, ticker)
            // The email, digital name and ticker are passed through unchecked. A failure can only
            // come from constructing the body.
            val playFabApiCloudScriptBody = PlayFabApiCloudScriptBody("RedeemPointsIntoCrypto",
                redeemIntoCryptoCloudScriptBodyFunctionParameter,
                "Live",
                null,
                true)
            it.b(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidRedeemIntoCryptoCloudScriptBodyException)
        }
    })
}

fun PlayFabApi.buildRedeemReferralCloudScriptBodySingle(playFabId: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> {
        try {
            // playFabId is sent as given, with no format check.
            val redeemReferralFunctionParameter = PlayFabApiCloudScriptBodyRedeemReferralFunctionParameter(playFabId)
            val playFabApiCloudScriptBody =
                PlayFabApiCloudScriptBody("SubscriptionReferralRedeem",
                    redeemReferralFunctionParameter,
                    "Live",
                    null,
                    true)
            it.b(playFabApiCloudScriptBody)
        } catch (e: Exception) {
            it.d(PlayFabApiInvalidRedeemReferralCloudScriptBodyException)
        }
    })
}

fun PlayFabApi.buildRewardPointsForReasonCloudScriptBodySingle(playFabId: String,
                                                               points: Int,
                                                               reason: String): s<PlayFabApiCloudScriptBody> {
    return a(v<PlayFabApiCloudScriptBody> { buildRewardPointsForReasonCloudScriptBodySingleLambda(playFabId, points, reason, it) })
}
