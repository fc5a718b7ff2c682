package com.norratra.GabrielRobocallBlocker.service.repository.playfab.extension

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.location.Location
import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptFavoriteInvitationCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAcceptTeamInvitationCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddNameKeyCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddSourceCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidAddToDncCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidBanPlayerEventBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidCallReceivedCloudScriptBodyException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiAddSharedGroupMembersBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAcceptFavoriteInvitationFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAcceptTeamInvitationFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddNameKeyFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddSourceFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddToDncFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBodyCallReceivedFunctionParameter
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiWritePlayerEventBody
import io.reactivex.Single
import java.util.Locale

private const val CUSTOM_DATA_KEY_ICON = "icon"
private const val CUSTOM_DATA_KEY_PROMO = "promo"
private const val ENTITY_TYPE_TITLE_PLAYER_ACCOUNT = "title_player_account"
private const val ERROR_CODE_NAME_NOT_AVAILABLE = 1058
private const val ERROR_CODE_RECEIPT_ALREADY_USED = 1022
private const val EVENT_NAME_ANNUAL_SUBSCRIPTION_EXPIRED = "event_annual_subscription_expired"
private const val KEY_ERROR_CODE = "errorCode"
private const val KEY_USER_DATA_DNC_STATUS = "DncStatus"
private const val KEY_USER_DATA_RPA_STATUS = "RpaStatus"
private const val PROCESS_ID_COMPLAINT_FILLING = 2
private const val PROCESS_ID_DNC_REGISTRATION = 3
private const val RESPONSE_CODE_BAD_REQUEST = 400
private const val RESPONSE_CODE_OK = 200
private const val TITLE_DATA_KEY_ASSIGNED_AREA_CODES = "AssignedAreaCodes"
private const val TITLE_DATA_KEY_LOCALIZATIONS = "Localizations"
private const val TITLE_DATA_KEY_RULES_ENGINE_VOCABULARY = "RulesEngineVocabulary"

/**
 * Each builder wraps body construction in a Single so it can be chained into the request.
 * Construction failures surface as an exception type specific to that builder, not as the
 * underlying cause.
 */
fun PlayFabApi.buildAddNameKeyCloudScriptBodySingle(
    digitalName: String,
    customerCode: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AddNameKey",
                    PlayFabApiCloudScriptBodyAddNameKeyFunctionParameter(
                        digitalName,
                        customerCode
                    ),
                    "Live",
                    null,
                    true
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAddNameKeyCloudScriptBodyException)
        }
    }

/**
 * This builder has no try/catch. Single.create still routes a thrown exception to onError, but
 * callers receive the raw exception rather than a builder-specific type.
 */
fun PlayFabApi.buildAddSharedGroupMembersBodySingle(
    sharedGroupId: String,
    playFabIds: List<String>
): Single<PlayFabApiAddSharedGroupMembersBody> =
    Single.create { emitter ->
        emitter.onSuccess(PlayFabApiAddSharedGroupMembersBody(sharedGroupId, playFabIds))
    }

/**
 * Expected args: country ISO, to, from, call date (millis), time span, then the flags at 5, 6, 7,
 * the type prefix at 8, its suffix at 9, the flag at 10 and the location [Result] at 11.
 */
fun PlayFabApi.buildCallReceivedCloudScriptBodySingle(vararg args: Any): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            // A missing index or a value of the wrong type throws here or further down. The catch
            // turns it into PlayFabApiInvalidCallReceivedCloudScriptBodyException.
            val countryIso = args[0] as String
            val to = (args[1] as String).let {
                // formatNumberToE164 returns null when the number can't be parsed for countryIso,
                // and the raw string is then sent unchanged.
                PhoneNumberUtils.formatNumberToE164(it, countryIso) ?: it
            }
            val from = (args[2] as String).let {
                PhoneNumberUtils.formatNumberToE164(it, countryIso) ?: it
            }
            // Locale.ROOT keeps ASCII digits whatever the device locale is. The pattern carries no
            // zone suffix, so the receiver only knows the time is GMT from the zone set below. For
            // example, 0L formats to "1970-01-01T00:00:00.000".
            val date = Locale.ROOT.let { locale ->
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    locale
                ).apply {
                    timeZone = TimeZone.GMT_ZONE
                }.format(args[3] as Long)
            }
            // The flags are not sent in argument order. They go out as args[6], args[7], args[5],
            // then args[10]. The type is sent twice: once as prefix plus suffix, and once as the
            // prefix alone. args[8] must be a non-null String, or the second cast throws and the
            // Single errors.
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "CallReceived",
                    PlayFabApiCloudScriptBodyCallReceivedFunctionParameter(
                        to,
                        from,
                        date,
                        args[4] as Long,
                        if (args[6] as Boolean) 1 else 0,
                        if (args[7] as Boolean) 1 else 0,
                        if (args[5] as Boolean) 1 else 0,
                        if (args[10] as Boolean) 1 else 0,
                        ((args[8] as String?) + (args[9] as String?)),
                        (args[8] as String),
                        (args[11] as Result).let {
                            if (it is Result.Success) {
                                val data = it.data
                                // The location is sent as "latitude,longitude" using
                                // Double.toString, for example "51.5,-0.12". A Success whose data
                                // is not a Location yields null.
                                if (data is Location) data.latitude.toString() + "," + data.longitude.toString() else null
                            } else {
                                // Any non-Success Result sends no location instead of failing the
                                // whole body.
                                null
                            }
                        }),
                    "Live",
                    null,
                    false
                )
            )
        } catch (exception: Exception) {
            // The original cause is dropped, so callers only ever see this exception type.
            emitter.onError(PlayFabApiInvalidCallReceivedCloudScriptBodyException)
        }
    }

fun PlayFabApi.buildAddSourceCloudScriptBodySingle(source: String, playFabId: String): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AddSource",
                    PlayFabApiCloudScriptBodyAddSourceFunctionParameter(source, playFabId),
                    "Live",
                    null,
                    false
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAddSourceCloudScriptBodyException)
        }
    }

fun PlayFabApi.buildAddToDncCloudScriptBodySingle(
    simCountryIso: String,
    registration: Registration,
    playFabId: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            // Both registration types fill the same bot data fields in the same order. Only the
            // process id chosen below tells them apart.
            val botData = when (registration) {
                is DoNotCallRegisrtyRegistration -> PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData(
                    registration.firstName,
                    registration.lastName,
                    registration.address,
                    registration.city,
                    registration.zipCode,
                    registration.state,
                    registration.phone.let {
                        // If the phone can't be converted to E.164 for the SIM country, the raw
                        // value is kept.
                        PhoneNumberUtils.formatNumberToE164(
                            it,
                            simCountryIso
                        ) ?: it
                    },
                    registration.email,
                    playFabId
                )
                is ComplaintsAndPayoutsRegistration -> PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData(
                    registration.firstName,
                    registration.lastName,
                    registration.address,
                    registration.city,
                    registration.zipCode,
                    registration.state,
                    registration.phone.let {
                        PhoneNumberUtils.formatNumberToE164(
                            it,
                            simCountryIso
                        ) ?: it
                    },
                    registration.email,
                    playFabId
                )
                else -> throw RuntimeException()
            }
            // A DoNotCallRegisrtyRegistration sends process id 3 and a
            // ComplaintsAndPayoutsRegistration sends 2. Any other Registration subtype already
            // threw in the when above and ends up as
            // PlayFabApiInvalidAddToDncCloudScriptBodyException.
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AddToDNC",
                    PlayFabApiCloudScriptBodyAddToDncFunctionParameter(
                        if (registration is DoNotCallRegisrtyRegistration) PROCESS_ID_DNC_REGISTRATION else if (registration is ComplaintsAndPayoutsRegistration) PROCESS_ID_COMPLAINT_FILLING else throw RuntimeException(),
                        botData
                    ),
                    "Live",
                    null,
                    false
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAddToDncCloudScriptBodyException)
        }
    }

fun PlayFabApi.buildAcceptFavoriteInvitationCloudScriptBodySingle(
    playFabId: String,
    sharedGroupId: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AcceptFavoriteInvitation",
                    PlayFabApiCloudScriptBodyAcceptFavoriteInvitationFunctionParameter(
                        playFabId,
                        sharedGroupId
                    ),
                    "Live",
                    null,
                    true
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAcceptFavoriteInvitationCloudScriptBodyException)
        }
    }

fun PlayFabApi.buildAcceptTeamInvitationCloudScriptBodySingle(
    groupId: String,
    playFabId: String,
    sharedGroupId: String
): Single<PlayFabApiCloudScriptBody> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                PlayFabApiCloudScriptBody(
                    "AcceptTeamInvitation",
                    PlayFabApiCloudScriptBodyAcceptTeamInvitationFunctionParameter(
                        groupId,
                        playFabId,
                        sharedGroupId
                    ),
                    "Live",
                    null,
                    true
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidAcceptTeamInvitationCloudScriptBodyException)
        }
    }

fun PlayFabApi.buildBanPlayerEventBodySingle(): Single<PlayFabApiWritePlayerEventBody> =
    Single.create { emitter ->
        try {
            // The event name is the annual-subscription-expired constant, and the second field is
            // always null.
            emitter.onSuccess(
                PlayFabApiWritePlayerEventBody(
                    EVENT_NAME_ANNUAL_SUBSCRIPTION_EXPIRED,
                    null
                )
            )
        } catch (exception: Exception) {
            emitter.onError(PlayFabApiInvalidBanPlayerEventBodyException)
        }
    }
