/*
 * Wraps six injected DAOs for data the user creates: blocked and allowed numbers, blocked area
 * codes, opt-in registrations, associations and dated statistics. Each is exposed as an RxJava
 * stream that converts between model values and entities. Reads follow one path: a DAO query emits
 * entities, a parse extension turns each into a model, and the results are gathered back into a
 * list. Writes run the other way, building an entity from a model or a raw phone number before the
 * DAO call. Room and SQLite failures that callers must tell apart, such as a missing row or a
 * constraint breach, are rewritten into this API's own exception types.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated

import android.database.sqlite.SQLiteConstraintException
import androidx.room.EmptyResultSetException
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.RewardsStatistic
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association.AssociationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist.BlacklistDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode.BlockedAreaCodeDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiAreaCodeNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiAssociationByPhoneNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiAssociationByPlayFabIdNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiAssociationBySharedGroupIdNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiDncRegistrationNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiOptInRegistrationInsertionFailedException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiOptInRegistrationPhoneNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiRegistrationByTypeNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiUnableToInsertAreaCodeEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiUnableToInsertBlacklistEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiUnableToInsertWhitelistEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildAreaCodeEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildAssociationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildCallBlockedStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildFavoritesProtectedStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildMessageScamDetectedStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildPhoneNumberSearch
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildPhoneNumberSingle
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildPointsEarnedStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildRegistrationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.buildRewardsStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.normalizedPhoneNumberSingle
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseAreaCodeEntities
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseAreaCodeEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseAssociationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseBlacklistedPhoneEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parsePointsEarnedStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseRegistrationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseRewardsStatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.extension.parseWhitelistedPhoneEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist.WhitelistDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserGeneratedDatabaseApi : KoinComponent {

    /**
     * The DAOs are resolved lazily through Koin on first access, so Koin must already hold a
     * binding for each DAO type before any method here is called. The class keeps no other state.
     */
    private val blacklistDao: BlacklistDao by inject()
    private val whitelistDao: WhitelistDao by inject()
    private val registrationDao: RegistrationDao by inject()
    private val associationDao: AssociationDao by inject()
    private val statisticDao: StatisticDao by inject()
    private val blockedAreaCodeDao: BlockedAreaCodeDao by inject()


    /**
     * Passes the DAO's count stream straight through with no conversion. Subscribers receive a new
     * count whenever the DAO emits one.
     */
    fun blacklistedNumbersCountFlowable(): Flowable<Int> {
        return blacklistDao.getCount()
    }

    fun blockedAreaCodesCountFlowable(): Flowable<Int> {
        return blockedAreaCodeDao.countFlowable()
    }

    fun whitelistedNumbersCountFlowable(): Flowable<Int> {
        return whitelistDao.countFlowable()
    }

    /**
     * The DAO's Single list is expanded into one parse Single per entity and gathered again with
     * toList. An empty table yields an empty list, and a single failed parse fails the whole
     * result.
     */
    fun approvedAssociationsSingle(): Single<List<Association>> {
        return associationDao
            .loadApprovedAssociations()
            .flatMap { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseAssociationEntity(entity) }
                    .toList()
            }
    }

    /**
     * The three count methods differ only in the statistic type they pass. The date window is
     * handed to the DAO unchanged, so whether the bounds are inclusive depends on the DAO query.
     */
    fun countCallBlockedStatisticSingle(from: Date, to: Date): Single<Int> {
        return statisticDao.countStatisticSingle(StatisticEntity.Companion.Type.CALL_BLOCKED, from, to)
    }

    fun countFavoritesProtectedStatisticSingle(from: Date, to: Date): Single<Int> {
        return statisticDao
            .countStatisticSingle(StatisticEntity.Companion.Type.FAVORITE_PROTECTED, from, to)
    }

    fun countMessageScamDetectedStatisticSingle(from: Date, to: Date): Single<Int> {
        return statisticDao
            .countStatisticSingle(StatisticEntity.Companion.Type.MESSAGE_SCAM_DETECTED, from, to)
    }

    /**
     * Reads the three opt-in types once. optInRegistrationPhoneSingle is its only caller here,
     * while loadCurrentUserOptInRegistrationsFlowable uses the same three types as a live stream.
     */
    private fun optInRegistrationsSingle(): Single<List<Registration>> {
        val types =
            listOf(
                RegistrationEntity.Companion.Type.DO_NOT_CALL_REGISTRY,
                RegistrationEntity.Companion.Type.COMPLAINTS_AND_PAYOUTS,
                RegistrationEntity.Companion.Type.USER_REDEEM_POINTS
            )
        return registrationDao
            .loadRegistrationsByTypeSingle(types)
            .flatMap { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseRegistrationEntity(entity) }
                    .toList()
            }
    }

    fun deleteBlockedAreaCode(areaCode: String): Completable {
        return blockedAreaCodeDao.deleteByAreaCode(areaCode)
    }

    /**
     * The raw number is rebuilt together with the region before deletion, so a row is removed only
     * when its stored value equals that built value. A failure in the build step fails the
     * Completable before the DAO is called.
     */
    fun deletePhoneNumberFromBlacklist(phoneNumber: String, regionCode: String?): Completable {
        return buildPhoneNumberSingle(phoneNumber, regionCode)
            .flatMapCompletable { blacklistDao.deleteByNumber(it) }
    }

    fun deletePhoneNumberFromWhitelist(phoneNumber: String, regionCode: String?): Completable {
        return buildPhoneNumberSingle(phoneNumber, regionCode)
            .flatMapCompletable { whitelistDao.deleteByNumber(it) }
    }

    /**
     * Builds every input number first; if any one fails to build, the whole stream errors. An
     * empty input list still reaches the DAO, as an empty list. switchMapSingle drops an
     * unfinished parse whenever the DAO emits a new result, so subscribers only see the latest
     * match set.
     */
    fun findBlacklistedPhoneNumbers(
        phoneNumbers: List<String>,
        userRegionCode: String?
    ): Flowable<List<String>> {
        return Flowable
            .fromIterable(phoneNumbers)
            .flatMapSingle { buildPhoneNumberSingle(it, userRegionCode) }
            .toList()
            .flatMapPublisher { blacklistDao.findByNumbers(it) }
            .switchMapSingle { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseBlacklistedPhoneEntity(entity) }
                    .toList()
            }
    }

    /**
     * A null area code fails at once with an IllegalArgumentException that has no message, and no
     * query runs. Room's EmptyResultSetException, raised when a Single query finds no row, becomes
     * the not-found exception. Every other error passes through unchanged.
     */
    fun findBlockedAreaCodeSingle(areaCode: String?): Single<String> {
        return if (areaCode != null) {
            blockedAreaCodeDao
                .findByAreaCode(areaCode)
                .flatMap { entity -> parseAreaCodeEntity(entity) }
                .onErrorResumeNext {
                    if (it is EmptyResultSetException) {
                        Single.error<String>(UserGeneratedDatabaseApiAreaCodeNotFoundException)
                    } else {
                        Single.error<String>(it)
                    }
                }
        } else {
            Single.error(IllegalArgumentException())
        }
    }

    /**
     * Works the same way as findBlacklistedPhoneNumbers, but against the allowed-number table.
     * Results are parsed with the whitelist parser.
     */
    fun findWhitelistedPhoneNumbers(
        phoneNumbers: List<String>,
        userRegionCode: String?
    ): Flowable<List<String>> {
        return Flowable
            .fromIterable(phoneNumbers)
            .flatMapSingle { buildPhoneNumberSingle(it, userRegionCode) }
            .toList()
            .flatMapPublisher { whitelistDao.findByNumbers(it) }
            .switchMapSingle { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseWhitelistedPhoneEntity(entity) }
                    .toList()
            }
    }

    /**
     * Only a SQLiteConstraintException, which SQLite raises for violations such as a unique or
     * not-null breach, is mapped to the insertion exception. Errors from building the entity pass
     * through as they are.
     */
    fun insertBlockedAreaCode(areaCode: String): Completable {
        return buildAreaCodeEntity(areaCode)
            .flatMapCompletable { blockedAreaCodeDao.insert(it) }
            .onErrorResumeNext {
                if (it is SQLiteConstraintException) {
                    Completable.error(UserGeneratedDatabaseApiUnableToInsertAreaCodeEntityException)
                } else {
                    Completable.error(it)
                }
            }
    }

    /**
     * Each statistic insert builds a typed entity for the given date and hands it to the same
     * insertStatistic call. The counting and listing methods later filter on that type.
     */
    fun insertCallBlockedStatistic(date: Date): Completable {
        return buildCallBlockedStatisticEntity(date)
            .flatMapCompletable { statisticDao.insertStatistic(it) }
    }

    /**
     * The count travels with the entity. The other inserts fix the kind of statistic through their
     * builder alone: call blocked and scam detected take only a date, while points earned and
     * rewards take a points value.
     */
    fun insertFavoritesProtectedStatistic(date: Date, count: Int): Completable {
        return buildFavoritesProtectedStatisticEntity(date, count)
            .flatMapCompletable { statisticDao.insertStatistic(it) }
    }

    fun insertMessageScamDetectedStatistic(date: Date): Completable {
        return buildMessageScamDetectedStatisticEntity(date)
            .flatMapCompletable { statisticDao.insertStatistic(it) }
    }

    /**
     * Inserts one registration through insertRegistration. registerOptIns instead replaces the
     * whole opt-in set in a single DAO call.
     */
    fun insertOptIn(registration: Registration): Completable {
        return buildRegistrationEntity(registration)
            .flatMapCompletable { registrationDao.insertRegistration(it) }
    }

    /**
     * A duplicate or otherwise constraint-breaking number surfaces as the blacklist insertion
     * exception. Callers can then treat an already-blocked number apart from other database
     * failures.
     */
    fun insertPhoneNumberToBlacklist(phoneNumber: String, regionCode: String?): Completable {
        return buildPhoneNumberSingle(phoneNumber, regionCode)
            .flatMapCompletable { blacklistDao.insert(it) }
            .onErrorResumeNext {
                if (it is SQLiteConstraintException) {
                    Completable.error(UserGeneratedDatabaseApiUnableToInsertBlacklistEntityException)
                } else {
                    Completable.error(it)
                }
            }
    }

    /**
     * This is the allowed-number version of the blacklist insert. It maps constraint failures to
     * its own whitelist exception type.
     */
    fun insertPhoneNumberToWhitelist(phoneNumber: String, regionCode: String?): Completable {
        return buildPhoneNumberSingle(phoneNumber, regionCode)
            .flatMapCompletable { whitelistDao.insert(it) }
            .onErrorResumeNext {
                if (it is SQLiteConstraintException) {
                    Completable.error(UserGeneratedDatabaseApiUnableToInsertWhitelistEntityException)
                } else {
                    Completable.error(it)
                }
            }
    }

    fun insertPointsEarnedStatistic(date: Date, points: Int): Completable {
        return buildPointsEarnedStatisticEntity(date, points)
            .flatMapCompletable { statisticDao.insertStatistic(it) }
    }

    fun insertRewardsStatistic(date: Date, points: Int): Completable {
        return buildRewardsStatisticEntity(date, points)
            .flatMapCompletable { statisticDao.insertStatistic(it) }
    }

    /**
     * Runs up to two lookups. First it tries the search form of the raw number, and only on a zero
     * count does it try the number built with the region. For example, a first count of 0 followed
     * by a second count of 1 gives true. An error in either build step fails the result instead of
     * yielding false.
     */
    fun isPhoneNumberBlacklisted(phoneNumber: String, regionCode: String?): Single<Boolean> {
        return buildPhoneNumberSearch(phoneNumber)
            .flatMap { blacklistDao.existsSingle(it) }
            .flatMap { count ->
                // No match for the search form: look up the number built for the region instead
                if (count > 0) {
                    Single.just(count)
                } else {
                    buildPhoneNumberSingle(phoneNumber, regionCode)
                        .flatMap { blacklistDao.existsSingle(it) }
                }
            }
            .map { count -> count > 0 }
    }

    /**
     * Unlike the Single readers, this stream stays open and re-emits as the DAO emits.
     * switchMapSingle cancels the parse of an older list once a newer one arrives.
     */
    private fun loadRegistrationsByTypeFlowable(types: List<RegistrationEntity.Companion.Type>): Flowable<List<Registration>> {
        return registrationDao
            .loadRegistrationsByType(types)
            .switchMapSingle { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseRegistrationEntity(entity) }
                    .toList()
            }
    }

    /**
     * Uses the same two-step lookup as isPhoneNumberBlacklisted, here against the allowed-number
     * table.
     */
    fun isPhoneNumberWhitelisted(phoneNumber: String, regionCode: String?): Single<Boolean> {
        return buildPhoneNumberSearch(phoneNumber)
            .flatMap { whitelistDao.existsSingle(it) }
            .flatMap { count ->
                // No match for the search form: look up the number built for the region instead
                if (count > 0) {
                    Single.just(count)
                } else {
                    buildPhoneNumberSingle(phoneNumber, regionCode)
                        .flatMap { whitelistDao.existsSingle(it) }
                }
            }
            .map { count -> count > 0 }
    }

    /**
     * This is the live counterpart of optInRegistrationsSingle and uses the same three types. It
     * emits a fresh list on every DAO emission.
     */
    fun loadCurrentUserOptInRegistrationsFlowable(): Flowable<List<Registration>> {
        val types =
            listOf(
                RegistrationEntity.Companion.Type.DO_NOT_CALL_REGISTRY,
                RegistrationEntity.Companion.Type.COMPLAINTS_AND_PAYOUTS,
                RegistrationEntity.Companion.Type.USER_REDEEM_POINTS
            )
        return loadRegistrationsByTypeFlowable(types)
    }

    /**
     * Unlike the current-user set, this set includes recipient redemptions alongside user
     * redemptions, and it leaves out the do-not-call and complaints types.
     */
    fun loadRedeemOptInRegistrationsFlowable(): Flowable<List<Registration>> {
        val types =
            listOf(
                RegistrationEntity.Companion.Type.USER_REDEEM_POINTS,
                RegistrationEntity.Companion.Type.RECIPIENT_REDEEM_POINTS
            )
        return loadRegistrationsByTypeFlowable(types)
    }

    /**
     * Lists the points-earned rows in the window as models, using the same expand, parse and
     * gather step as the other list readers. No rows gives an empty list.
     */
    fun pointsEarnedStatistic(from: Date, to: Date): Single<List<PointsEarnedStatistic>> {
        return statisticDao
            .statisticSingle(StatisticEntity.Companion.Type.POINTS_EARNED, from, to)
            .flatMap { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parsePointsEarnedStatisticEntity(entity) }
                    .toList()
            }
    }

    /**
     * Every registration is converted before the DAO is touched, so a single failed build means no
     * write happens. The DAO call runs synchronously on the subscribing thread inside
     * Completable.create. Any exception it throws is reported as the insertion-failed exception,
     * and the original cause is not passed on.
     */
    fun registerOptIns(registrations: List<Registration>): Completable {
        return Flowable
            .fromIterable(registrations)
            .flatMapSingle { registration -> buildRegistrationEntity(registration) }
            .toList()
            .flatMapCompletable { entities ->
                Completable.create {
                    try {
                        registrationDao.replaceOptInRegistrations(entities)
                        it.onComplete()
                    } catch (error: Exception) {
                        it.onError(UserGeneratedDatabaseApiOptInRegistrationInsertionFailedException)
                    }
                }
            }
    }

    /**
     * Works like pointsEarnedStatistic, but reads REWARDS rows and parses them into
     * RewardsStatistic values.
     */
    fun rewardsStatistic(from: Date, to: Date): Single<List<RewardsStatistic>> {
        return statisticDao
            .statisticSingle(StatisticEntity.Companion.Type.REWARDS, from, to)
            .flatMap { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseRewardsStatisticEntity(entity) }
                    .toList()
            }
    }

    /**
     * An upsert keyed on the normalized phone: a match keeps its stored id, and a miss inserts an
     * entity built without one. Room's EmptyResultSetException from the phone lookup selects the
     * insert branch. Because the handler sits at the end of the chain, that exception from any
     * earlier step leads there as well. A normalization error is passed on unchanged.
     */
    fun saveAssociation(association: Association): Completable {
        return normalizedPhoneNumberSingle(association.phone)
            .flatMap { associationDao.findAssociationByPhone(it) }
            .flatMapCompletable { entity ->
                // Keep the stored id so the existing row is replaced
                buildAssociationEntity(entity.id, association)
                    .flatMapCompletable { associationDao.insertAssociation(it) }
            }
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    buildAssociationEntity(association = association)
                        .flatMapCompletable { newEntity -> associationDao.insertAssociation(newEntity) }
                } else {
                    Completable.error(it)
                }
            }
    }

    /**
     * flatMapSingle parses every emitted list rather than only the latest. If parses of successive
     * lists overlap, their results can reach subscribers out of order.
     */
    fun whitelistedPhoneNumbersFlowable(): Flowable<List<String>> {
        return whitelistDao
            .loadAllFlowable()
            .flatMapSingle { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseWhitelistedPhoneEntity(entity) }
                    .toList()
            }
    }

    /**
     * Streams the full blocked-number table as parsed strings. Each DAO emission is parsed in full
     * in the same way as whitelistedPhoneNumbersFlowable.
     */
    fun blacklistedNumbersFlowable(): Flowable<List<String>> {
        return blacklistDao
            .loadAllBlacklistedNumbers()
            .flatMapSingle { entities ->
                Flowable
                    .fromIterable(entities)
                    .flatMapSingle { entity -> parseBlacklistedPhoneEntity(entity) }
                    .toList()
            }
    }

    /**
     * The whole entity list goes to a single parse call, not one call per entity. A newer DAO
     * emission cancels a parse still in progress.
     */
    fun blockedAreaCodesFlowable(): Flowable<List<String>> {
        return blockedAreaCodeDao.loadAllFlowable().switchMapSingle { entities -> parseAreaCodeEntities(entities) }
    }

    /**
     * Two cases lead to the same not-found exception: no row of this type exists, or the stored
     * row parses to some other registration subtype. The subtype check's own error reaches the
     * else branch of the handler and passes through unchanged.
     */
    fun complaintsAndPayoutsRegistrationSingle(): Single<ComplaintsAndPayoutsRegistration> {
        return registrationDao
            .findRegistrationByTypeSingle(RegistrationEntity.Companion.Type.COMPLAINTS_AND_PAYOUTS)
            .flatMap { entity -> parseRegistrationEntity(entity) }
            .flatMap { registration ->
                if (registration is ComplaintsAndPayoutsRegistration) {
                    Single.just(registration)
                } else {
                    Single.error<ComplaintsAndPayoutsRegistration>(UserGeneratedDatabaseApiRegistrationByTypeNotFoundException)
                }
            }
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    Single.error<ComplaintsAndPayoutsRegistration>(UserGeneratedDatabaseApiRegistrationByTypeNotFoundException)
                } else {
                    Single.error<ComplaintsAndPayoutsRegistration>(it)
                }
            }
    }

    /**
     * The phone is normalized before lookup, so the query matches the form saveAssociation stored.
     * A missing row becomes the by-phone not-found exception.
     */
    fun associationByPhoneSingle(phoneNumber: String): Single<Association> {
        return normalizedPhoneNumberSingle(phoneNumber)
            .flatMap { associationDao.findAssociationByPhone(it) }
            .flatMap { entity -> parseAssociationEntity(entity) }
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    Single.error<Association>(UserGeneratedDatabaseApiAssociationByPhoneNotFoundException)
                } else {
                    Single.error<Association>(it)
                }
            }
    }

    /**
     * The ID is passed to the DAO exactly as given, with no normalization. Room's missing-row
     * exception is mapped to the PlayFab-specific not-found type.
     */
    fun associationByPlayFabIdSingle(playFabId: String): Single<Association> {
        return associationDao
            .findAssociationByPlayfabId(playFabId)
            .flatMap { entity -> parseAssociationEntity(entity) }
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    Single.error<Association>(UserGeneratedDatabaseApiAssociationByPlayFabIdNotFoundException)
                } else {
                    Single.error<Association>(it)
                }
            }
    }

    /**
     * Looks up by shared group id. Only a missing row is rewritten to the shared-group not-found
     * type; any other error passes through unchanged.
     */
    fun associationBySharedGroupId(sharedGroupId: String): Single<Association> {
        return associationDao
            .findAssociationBySharedGroupId(sharedGroupId)
            .flatMap { entity -> parseAssociationEntity(entity) }
            .onErrorResumeNext {
                if (it is EmptyResultSetException) {
                    Single.error<Association>(UserGeneratedDatabaseApiAssociationBySharedGroupIdNotFoundException)
                } else {
                    Single.error<Association>(it)
                }
            }
    }

    /**
     * The query returns a list, so having no row gives an empty list rather than Room's
     * empty-result exception. firstElement with switchIfEmpty turns that empty list into the
     * not-found exception. When several rows exist, only the first in the DAO's order is parsed.
     */
    fun dncRegistrationSingle(): Single<DoNotCallRegisrtyRegistration> {
        val types = listOf(RegistrationEntity.Companion.Type.DO_NOT_CALL_REGISTRY)

        return registrationDao
            .loadRegistrationsByTypeSingle(types)
            .flatMap { entities ->
                Flowable
                    .fromIterable(entities)
                    .firstElement()
                    .flatMapSingleElement { entity -> parseRegistrationEntity(entity) }
                    .map { registration -> registration as DoNotCallRegisrtyRegistration }
                    .switchIfEmpty(Single.error<DoNotCallRegisrtyRegistration>(UserGeneratedDatabaseApiDncRegistrationNotFoundException))
            }
    }

    /**
     * Scans the opt-in registrations in load order and returns the first phone found on a
     * do-not-call, complaints or user-redeem registration. mapNotNull skips any null phone: for a
     * list holding a complaints entry with no phone followed by a do-not-call entry with phone
     * "A", the result is "A". When nothing remains, first throws, and that is reported as the
     * phone-not-found exception.
     */
    fun optInRegistrationPhoneSingle(): Single<String> {
        return optInRegistrationsSingle()
            .flatMap { registrations ->
                Single.create<String> { emitter ->
                    try {
                        val phone = registrations
                            .mapNotNull { registration ->
                                when (registration) {
                                    is DoNotCallRegisrtyRegistration -> registration.phone
                                    is ComplaintsAndPayoutsRegistration -> registration.phone
                                    is UserRedeemPointsRegistration -> registration.phone
                                    else -> null
                                }
                            }
                            .first()
                        emitter.onSuccess(phone)
                    } catch (error: Exception) {
                        emitter.onError(UserGeneratedDatabaseApiOptInRegistrationPhoneNotFoundException)
                    }
                }
            }
    }
}
