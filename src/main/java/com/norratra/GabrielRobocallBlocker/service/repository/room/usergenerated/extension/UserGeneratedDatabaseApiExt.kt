/*
 * Converts between the app's model objects (associations, registrations, statistics, blocked area
 * codes, listed phone numbers) and the Room entities of the user-generated database, and prepares
 * phone-number strings for storage and lookup. Each function is an extension on
 * UserGeneratedDatabaseApi that wraps its work in an RxJava Single, so nothing runs until the
 * Single is subscribed and results can be chained with flatMap. Build functions turn models or raw
 * values into entities, and parse functions turn entities back into models. Each function catches
 * any exception in its body and emits a fixed error object specific to that function in its place.
 * The functions share no state, but some depend on each other: buildAssociationEntity runs
 * normalizedPhoneNumberSingle first, parseAreaCodeEntities runs parseAreaCodeEntity per entity,
 * and buildRegistrationEntity and parseRegistrationEntity must agree on which fields each
 * registration type keeps.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension

import android.telephony.PhoneNumberUtils

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.RewardsStatistic
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association.AssociationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist.BlacklistedPhoneEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode.BlockedAreaCodeEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidAreaCodeEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidAreaCodeException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidAssociationByPhoneNumberRequestException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidAssociationEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidAssociationException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidBlacklistedPhoneEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidCallBlockedStatisticEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidFavoritesProtectedStatisticEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidMessageScamDetectedStatisticEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidOptInRegistrationException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidPhoneNumberException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidPhoneNumberSearchException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidPointsEarnedStatisticEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidPointsEarnedStatisticException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidRegistrationEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidRewardsStatisticEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidRewardsStatisticException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiInvalidWhitelistedPhoneEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist.WhitelistedPhoneEntity

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Date

/**
 * {@link Single} build {@link AssociationEntity}.
 */
fun UserGeneratedDatabaseApi.buildAssociationEntity(
    id: Int? = null,
    association: Association
) =
    normalizedPhoneNumberSingle(association.phone).flatMap { phoneNumber ->
        Single.create<AssociationEntity> { emitter ->
            try {
                // The phone stored is the normalized result from normalizedPhoneNumberSingle, not
                // association.phone, so an association entered as (555) 123-4567 is stored as
                // 5551234567. A null id becomes 0, and any other id passes through unchanged.
                emitter.onSuccess(
                    AssociationEntity(
                        id = id ?: 0,
                        phone = phoneNumber,
                        sharedGroupId = association.sharedGroupId,
                        playFabId = association.playFabId
                    )
                )
            } catch (exception: Exception) {
                // Only reached if building the entity throws. A normalization failure never gets
                // here, because flatMap skips this block and passes the upstream error on
                // unchanged.
                emitter.onError(UserGeneratedDatabaseApiInvalidAssociationException)
            }
        }
    }

/**
 * {@link Single} build area code {@link BlockedAreaCodeEntity}.
 */
fun UserGeneratedDatabaseApi.buildAreaCodeEntity(code: String) =
    Single.create<BlockedAreaCodeEntity> { emitter ->
        try {
            // The code is stored exactly as given, with no trimming, length check or digit check.
            emitter.onSuccess(BlockedAreaCodeEntity(code = code))
        } catch (exception: Exception) {
            // The original exception is dropped and this fixed error is emitted in its place.
            emitter.onError(UserGeneratedDatabaseApiInvalidAreaCodeException)
        }
    }

/**
 * {@link Single} build [StatisticEntity.Companion.Type.CALL_BLOCKED].
 */
fun UserGeneratedDatabaseApi.buildCallBlockedStatisticEntity(date: Date) = Single
    .create<StatisticEntity> { emitter ->
        try {
            // The value is fixed at 1, so each entity records exactly one blocked call rather than
            // a running total.
            emitter.onSuccess(
                StatisticEntity(
                    type = StatisticEntity.Companion.Type.CALL_BLOCKED, date = date, value = 1
                )
            )
        } catch (exception: Exception) {
            // Any constructor failure is reported with the call-blocked error, whatever the cause.
            emitter.onError(UserGeneratedDatabaseApiInvalidCallBlockedStatisticEntityException)
        }
    }

/**
 * {@link Single} build [StatisticEntity.Companion.Type.FAVORITE_PROTECTED].
 */
fun UserGeneratedDatabaseApi.buildFavoritesProtectedStatisticEntity(
    date: Date, value: Int
) = Single.create<StatisticEntity> { emitter ->
    try {
        // Unlike the call-blocked and scam builders, the value comes from the caller, so one
        // entity can record several protected favorites. The value is passed through unchecked,
        // including zero or negative numbers.
        emitter.onSuccess(
            StatisticEntity(
                type = StatisticEntity.Companion.Type.FAVORITE_PROTECTED,
                date = date,
                value = value
            )
        )
    } catch (exception: Exception) {
        // Uses the favorites-specific error, which keeps it apart from the errors of the other
        // statistic builders.
        emitter.onError(UserGeneratedDatabaseApiInvalidFavoritesProtectedStatisticEntityException)
    }
}

/**
 * {@link Single} build [StatisticEntity.Companion.Type.MESSAGE_SCAM_DETECTED].
 */
fun UserGeneratedDatabaseApi.buildMessageScamDetectedStatisticEntity(
    date: Date
) = Single.create<StatisticEntity> { emitter ->
    try {
        // As with call-blocked statistics, each entity counts a single detected scam message, so
        // the value is fixed at 1.
        emitter.onSuccess(
            StatisticEntity(
                type = StatisticEntity.Companion.Type.MESSAGE_SCAM_DETECTED, date = date, value = 1
            )
        )
    } catch (exception: Exception) {
        // The original exception is replaced by the scam-statistic error.
        emitter.onError(UserGeneratedDatabaseApiInvalidMessageScamDetectedStatisticEntityException)
    }
}

/**
 * {@link Single} build phone number search.
 */
fun UserGeneratedDatabaseApi.buildPhoneNumberSearch(phoneNumber: String) =
    Single.create<String> { emitter ->
        try {
            // Prefixes the raw number with %, the SQL LIKE wildcard for any run of characters.
            // Used in a LIKE clause, "5551234" becomes "%5551234" and matches any stored value
            // ending in those characters, such as +15555551234. The input is not normalized first,
            // so separators in it stay in the pattern and must also appear at the end of a stored
            // value for it to match.
            emitter.onSuccess("%$phoneNumber")
        } catch (exception: Exception) {
            // Any exception while building the pattern is replaced by this fixed error.
            emitter.onError(UserGeneratedDatabaseApiInvalidPhoneNumberSearchException)
        }
    }

/**
 * {@link Single} build phone number.
 */
fun UserGeneratedDatabaseApi.buildPhoneNumberSingle(phoneNumber: String, region: String?) =
    Single.create<String> { emitter ->
        try {
            // formatNumberToE164 returns null when it cannot format the number for the given
            // region, and checkNotNull turns that null into an exception so the catch below
            // handles it. For example, a ten-digit US number with region "US" comes back with a
            // leading +1.
            emitter.onSuccess(
                checkNotNull(PhoneNumberUtils.formatNumberToE164(phoneNumber, region))
            )
        } catch (exception: Exception) {
            // Subscribers never see this error, because onErrorReturnItem below replaces it with
            // the unformatted input. A number that cannot be formatted is therefore kept as typed,
            // and the Single always succeeds.
            emitter.onError(UserGeneratedDatabaseApiInvalidPhoneNumberException)
        }
    }.onErrorReturnItem(phoneNumber)

/**
 * {@link Single} build [StatisticEntity.Companion.Type.POINTS_EARNED].
 */
fun UserGeneratedDatabaseApi.buildPointsEarnedStatisticEntity(date: Date, value: Int) =
    Single.create<StatisticEntity> { emitter ->
        try {
            // The caller's points become the statistic's value, which
            // parsePointsEarnedStatisticEntity later reads back as points.
            emitter.onSuccess(
                StatisticEntity(
                    type = StatisticEntity.Companion.Type.POINTS_EARNED,
                    date = date,
                    value = value
                )
            )
        } catch (exception: Exception) {
            // Build failures use this error, while parse failures for the same type use the
            // separate ...PointsEarnedStatisticEntityException.
            emitter.onError(UserGeneratedDatabaseApiInvalidPointsEarnedStatisticException)
        }
    }

/**
 * {@link Single} build {@link RegistrationEntity}
 */
fun UserGeneratedDatabaseApi.buildRegistrationEntity(registration: Registration) =
    Single.create<RegistrationEntity> { emitter ->
        try {
            // The when has no else branch, so each Registration subtype needs its own case here
            // and a matching one in parseRegistrationEntity. Do-not-call and complaints
            // registrations keep all eight fields. User redeem-points keeps the email, names and
            // phone, and sets the address fields to null. Recipient redeem-points keeps only the
            // email, so it is stored with type RECIPIENT_REDEEM_POINTS and null in every other
            // field.
            emitter.onSuccess(
                when (registration) {
                    is DoNotCallRegisrtyRegistration -> RegistrationEntity(
                        type = RegistrationEntity.Companion.Type.DO_NOT_CALL_REGISTRY,
                        email = registration.email,
                        firstName = registration.firstName,
                        lastName = registration.lastName,
                        address = registration.address,
                        city = registration.city,
                        state = registration.state,
                        zipCode = registration.zipCode,
                        phone = registration.phone
                    )
                    is ComplaintsAndPayoutsRegistration -> RegistrationEntity(
                        type = RegistrationEntity.Companion.Type.COMPLAINTS_AND_PAYOUTS,
                        email = registration.email,
                        firstName = registration.firstName,
                        lastName = registration.lastName,
                        address = registration.address,
                        city = registration.city,
                        state = registration.state,
                        zipCode = registration.zipCode,
                        phone = registration.phone
                    )
                    is UserRedeemPointsRegistration -> RegistrationEntity(
                        type = RegistrationEntity.Companion.Type.USER_REDEEM_POINTS,
                        email = registration.email,
                        firstName = registration.firstName,
                        lastName = registration.lastName,
                        address = null,
                        city = null,
                        state = null,
                        zipCode = null,
                        phone = registration.phone
                    )
                    is RecipientRedeemPointsRegistration -> RegistrationEntity(
                        type = RegistrationEntity.Companion.Type.RECIPIENT_REDEEM_POINTS,
                        email = registration.email,
                        firstName = null,
                        lastName = null,
                        address = null,
                        city = null,
                        state = null,
                        zipCode = null,
                        phone = null
                    )
                }
            )
        } catch (exception: Exception) {
            // Any exception while building the entity is reported as this opt-in registration
            // error, whichever registration type was given.
            emitter.onError(UserGeneratedDatabaseApiInvalidOptInRegistrationException)
        }
    }

/**
 * {@link Single} build [StatisticEntity.Companion.Type.REWARDS].
 */
fun UserGeneratedDatabaseApi.buildRewardsStatisticEntity(date: Date, value: Int) =
    Single.create<StatisticEntity> { emitter ->
        try {
            // The caller's amount becomes the value, which parseRewardsStatisticEntity later reads
            // back as rewards.
            emitter.onSuccess(
                StatisticEntity(
                    type = StatisticEntity.Companion.Type.REWARDS, date = date, value = value
                )
            )
        } catch (exception: Exception) {
            // Build failures for rewards use this error, while parse failures use the Entity
            // variant.
            emitter.onError(UserGeneratedDatabaseApiInvalidRewardsStatisticException)
        }
    }

/**
 * {@link Single} normalized phone number.
 */
fun UserGeneratedDatabaseApi.normalizedPhoneNumberSingle(phoneNumber: String) =
    Single.create<String> { emitter ->
        try {
            // normalizeNumber strips separators such as spaces, dashes and parentheses and
            // converts keypad letters to digits, keeping a leading +. For example, "(555)
            // 123-4567" becomes "5551234567". Unlike buildPhoneNumberSingle, it adds no country
            // code and does not fall back to the raw input.
            emitter.onSuccess(
                PhoneNumberUtils.normalizeNumber(phoneNumber)
            )
        } catch (exception: Exception) {
            // Reported as the association-by-phone-number request error. buildAssociationEntity
            // also emits this error when its normalization step fails.
            emitter.onError(UserGeneratedDatabaseApiInvalidAssociationByPhoneNumberRequestException)
        }
    }

/**
 * {@link Single} parse area code {@link BlockedAreaCodeEntity}s.
 */
fun UserGeneratedDatabaseApi.parseAreaCodeEntities(entities: List<BlockedAreaCodeEntity>) =
    Flowable
        .fromIterable(entities)
        .flatMapSingle { entity -> parseAreaCodeEntity(entity) }
        .toList()

/**
 * {@link Single} parses {@link AssociationEntity} into {@link Association}
 */
fun UserGeneratedDatabaseApi.parseAssociationEntity(associationEntity: AssociationEntity) =
    Single.create<Association> { emitter ->
        try {
            // Copies the three fields straight across and drops the entity's id, so the model
            // carries no row identity. The phone stays in its stored, normalized form.
            emitter.onSuccess(
                Association(
                    phone = associationEntity.phone,
                    sharedGroupId = associationEntity.sharedGroupId,
                    playFabId = associationEntity.playFabId
                )
            )
        } catch (exception: Exception) {
            // Any failure is reported as an invalid association entity.
            emitter.onError(UserGeneratedDatabaseApiInvalidAssociationEntityException)
        }
    }

/**
 * {@link Single} parses {@link BlockedAreaCodeEntity} into area code.
 */
fun UserGeneratedDatabaseApi.parseAreaCodeEntity(entity: BlockedAreaCodeEntity) =
    Single.create<String> { emitter ->
        try {
            // Emits the stored code unchanged. parseAreaCodeEntities runs this for every entity,
            // so one failure fails the whole list, while an empty entity list gives an empty
            // result list.
            emitter.onSuccess(entity.code)
        } catch (exception: Exception) {
            emitter.onError(UserGeneratedDatabaseApiInvalidAreaCodeEntityException)
        }
    }

/**
 * {@link Single} parses [BlacklistedPhoneEntity] into its phone number.
 */
fun UserGeneratedDatabaseApi.parseBlacklistedPhoneEntity(
    blacklistedPhoneEntity: BlacklistedPhoneEntity
) = Single.create<String> { emitter ->
    try {
        // Only the number field is emitted, in whatever form it was stored.
        emitter.onSuccess(blacklistedPhoneEntity.number)
    } catch (exception: Exception) {
        emitter.onError(UserGeneratedDatabaseApiInvalidBlacklistedPhoneEntityException)
    }
}

/**
 * {@link Single} parses [WhitelistedPhoneEntity] into its phone number.
 */
fun UserGeneratedDatabaseApi.parseWhitelistedPhoneEntity(
    whitelistedPhoneEntity: WhitelistedPhoneEntity
) = Single.create<String> { emitter ->
    try {
        // Mirrors parseBlacklistedPhoneEntity, but with its own error type so failures from the
        // two lists can be told apart.
        emitter.onSuccess(whitelistedPhoneEntity.number)
    } catch (exception: Exception) {
        emitter.onError(UserGeneratedDatabaseApiInvalidWhitelistedPhoneEntityException)
    }
}

/**
 * {@link Single} parses [RegistrationEntity] into [Registration].
 */
fun UserGeneratedDatabaseApi.parseRegistrationEntity(entity: RegistrationEntity) =
    Single.create<Registration> { emitter ->
        try {
            // Each field is read once into a local, and the branches below decide which of them
            // are required.
            val email = entity.email
            val firstName = entity.firstName
            val lastName = entity.lastName
            val address = entity.address
            val city = entity.city
            val state = entity.state
            val zipCode = entity.zipCode
            val phone = entity.phone
            // checkNotNull throws IllegalStateException for any required field that is null, and
            // the catch below turns it into the registration-entity error.
            when (entity.type) {
                // Do-not-call registrations need all eight fields. A stored row missing, say, its
                // zip code fails the whole Single instead of producing a partial model.
                RegistrationEntity.Companion.Type.DO_NOT_CALL_REGISTRY -> emitter.onSuccess(
                    DoNotCallRegisrtyRegistration(
                        email = checkNotNull(email),
                        firstName = checkNotNull(firstName),
                        lastName = checkNotNull(lastName),
                        address = checkNotNull(address),
                        city = checkNotNull(city),
                        state = checkNotNull(state),
                        zipCode = checkNotNull(zipCode),
                        phone = checkNotNull(phone)
                    )
                )
                // Follows the same rule as do-not-call: every field must be present, or the Single
                // fails.
                RegistrationEntity.Companion.Type.COMPLAINTS_AND_PAYOUTS -> emitter.onSuccess(
                    ComplaintsAndPayoutsRegistration(
                        email = checkNotNull(email),
                        firstName = checkNotNull(firstName),
                        lastName = checkNotNull(lastName),
                        address = checkNotNull(address),
                        city = checkNotNull(city),
                        state = checkNotNull(state),
                        zipCode = checkNotNull(zipCode),
                        phone = checkNotNull(phone)
                    )
                )
                // Only the email is required here. Names and phone pass through even when null,
                // which matches buildRegistrationEntity, since that function never writes address
                // fields for this type.
                RegistrationEntity.Companion.Type.USER_REDEEM_POINTS -> emitter.onSuccess(
                    UserRedeemPointsRegistration(
                        email = checkNotNull(email),
                        firstName = firstName,
                        lastName = lastName,
                        phone = phone
                    )
                )
                // Only the email is read, and any other stored values are ignored.
                RegistrationEntity.Companion.Type.RECIPIENT_REDEEM_POINTS -> emitter.onSuccess(
                    RecipientRedeemPointsRegistration(email = checkNotNull(email))
                )
            }
        } catch (exception: Exception) {
            // Every exception from this block ends up here, including a missing required field,
            // and is emitted as one fixed registration-entity error.
            emitter.onError(UserGeneratedDatabaseApiInvalidRegistrationEntityException)
        }
    }

/**
 * {@link Single} parses [StatisticEntity] of type [StatisticEntity.Companion.Type.POINTS_EARNED] into
 * [PointsEarnedStatistic].
 */
fun UserGeneratedDatabaseApi.parsePointsEarnedStatisticEntity(entity: StatisticEntity) =
    Single.create<PointsEarnedStatistic> { emitter ->
        try {
            // check rejects an entity of any other type. For example, a CALL_BLOCKED entity passed
            // here fails with the points-earned entity error instead of being read as points.
            check(entity.type == StatisticEntity.Companion.Type.POINTS_EARNED)
            // The stored value becomes points unchanged, and the date passes straight through.
            emitter.onSuccess(
                PointsEarnedStatistic(date = entity.date, points = entity.value)
            )
        } catch (exception: Exception) {
            // Reached both for a wrong type and for any failure while building the model.
            emitter.onError(UserGeneratedDatabaseApiInvalidPointsEarnedStatisticEntityException)
        }
    }

/**
 * {@link Single} parses [StatisticEntity] of type [StatisticEntity.Companion.Type.REWARDS] into
 * [RewardsStatistic].
 */
fun UserGeneratedDatabaseApi.parseRewardsStatisticEntity(entity: StatisticEntity) =
    Single.create<RewardsStatistic> { emitter ->
        try {
            // The same type guard as the points parser, but for REWARDS: a POINTS_EARNED entity
            // passed here fails instead of being read as rewards.
            check(entity.type == StatisticEntity.Companion.Type.REWARDS)
            // The stored value becomes rewards unchanged, and the date passes straight through.
            emitter.onSuccess(RewardsStatistic(date = entity.date, rewards = entity.value))
        } catch (exception: Exception) {
            // Covers both a type mismatch and any construction failure with one error.
            emitter.onError(UserGeneratedDatabaseApiInvalidRewardsStatisticEntityException)
        }
    }
