/*
 * Answers lookups against a prepopulated phone-location and legal-recording-location database by
 * wrapping two Room DAOs, obtained through Koin, in RxJava Singles and a Completable. Each find
 * method runs a DAO query, converts the returned entity with a parse helper, and then replaces
 * Room's EmptyResultSetException, which a Single query raises when it finds no row, with a
 * not-found exception specific to that method. Every other error is passed on unchanged. The
 * unassigned-area-code lookup chains the most steps. It derives a prefix, falls back to an area
 * code plus a country when the prefix is rejected, and keeps a result only if it is a US code with
 * no area.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated

import androidx.room.EmptyResultSetException
import com.norratra.GabrielRobocallBlocker.service.model.AreaCode
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiAreaNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiInternationalAreaCodeNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiInvalidPhoneNumberPrefixException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiLegalRecordingLocationNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiPhoneLocationNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiUnassignedAreaCodeNotFoundException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.extension.buildAreaCodeSingle
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.extension.buildPhoneNumberPrefixSingle
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.extension.parseAreaCodeEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.extension.parseAreaFromAreaCodeEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.extension.parseLegalRecordingLocationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Needs a Koin context in which both DAOs are registered. Because inject() is lazy, that lookup
 * happens when a DAO is first used, not when the class is constructed.
 */
class PrePopulatedDatabaseApi : KoinComponent {

    /**
     * Used by every method except findLegalRecordingLocationSingle.
     */
    private val phoneLocationDao: PhoneLocationDao by inject()

    /**
     * Used only by findLegalRecordingLocationSingle.
     */
    private val legalRecordingLocationDao: LegalRecordingLocationDao by inject()

    /**
     * Sends the whole list to the DAO in one call with the country fixed to "US". The returned
     * Completable reports that call's outcome without any error mapping.
     */
    fun deleteUnassignedAreaCodes(
        areaCodes: List<String>
    ): Completable =
        phoneLocationDao.deleteAreaCodeWithinNullArea(
            phoneNumberPrefixList = areaCodes,
            countryIso31661Alpha2Code = "US"
        )

    /**
     * Queries with the country fixed to "US" and emits only the area string taken from the entity
     * by parseAreaFromAreaCodeEntity. Failures raised by that helper reach the handler below and,
     * unless they are empty-result errors, pass through unchanged.
     */
    fun findAreaByAreaCode(
        areaCode: String
    ): Single<String> =
        phoneLocationDao.findAreaCodeWithinNonNullArea(
            areaCode = areaCode,
            countryIso31661Alpha2Code = "US"
        ).flatMap(Function<PhoneLocationEntity, SingleSource<String>> { areaCodeEntity ->
            parseAreaFromAreaCodeEntity(areaCodeEntity)
        }).onErrorResumeNext(
            Function { error ->
                if (error is EmptyResultSetException) {
                    // When no row matches, the caller gets this area-not-found object rather than
                    // a Room exception, so it can match on one type.
                    Single.error(PrePopulatedDatabaseApiAreaNotFoundException)
                } else {
                    Single.error(error)
                }
            }
        )

    /**
     * A null code short-circuits to IllegalArgumentException without querying. A non-null code is
     * queried with the fixed country code "NA".
     */
    fun findInternationalAreaCodeSingle(
        areaCode: String?
    ): Single<AreaCode> =
        areaCode?.let { nonNullAreaCode ->
            phoneLocationDao.findAreaCodeByCodeAndCoutry(
                areaCode = nonNullAreaCode,
                countryIso31661Alpha2Code = "NA"
            ).flatMap(Function<PhoneLocationEntity, SingleSource<AreaCode>> { phoneLocationEntity ->
                parseAreaCodeEntity(phoneLocationEntity)
            }).onErrorResumeNext(
                Function { error ->
                    if (error is EmptyResultSetException) {
                        // An empty result becomes the international-area-code-not-found object.
                        // Parse errors and DAO errors are passed on unchanged.
                        Single.error(PrePopulatedDatabaseApiInternationalAreaCodeNotFoundException)
                    } else {
                        Single.error(error)
                    }
                }
            )
        } ?: Single.error(IllegalArgumentException())

    /**
     * The area decides which DAO overload runs. For example, ("US", null) calls find(country),
     * while ("US", someArea) narrows the query to that area. Both branches share the parsing and
     * error mapping that follow.
     */
    fun findLegalRecordingLocationSingle(
        country: String,
        area: String?
    ): Single<String> =
        (area?.let { nonNullArea ->
            legalRecordingLocationDao.find(
                country = country,
                area = nonNullArea
            )
        } ?: legalRecordingLocationDao.find(country))
            .flatMap(Function<LegalRecordingLocationEntity, SingleSource<String>> { legalRecordingLocationEntity ->
                //transform legal recording location entity into legal recording location
                parseLegalRecordingLocationEntity(legalRecordingLocationEntity)
            })
            .onErrorResumeNext(
                Function { error ->
                    if (error is EmptyResultSetException) {
                        // A missing row for either query shape ends here as the
                        // legal-recording-location-not-found object.
                        Single.error(PrePopulatedDatabaseApiLegalRecordingLocationNotFoundException)
                    } else {
                        Single.error(error)
                    }
                }
            )

    /**
     * The prefix reaches the DAO exactly as given. findUnassignedAreaCodeSingle, by contrast,
     * first passes its number through buildPhoneNumberPrefixSingle.
     */
    fun findPhoneLocationByPrefix(
        prefix: String
    ): Single<AreaCode> =
        phoneLocationDao.findAreaCodeByPrefix(
            prefix = prefix
        ).flatMap(Function<PhoneLocationEntity, SingleSource<AreaCode>> { phoneLocationEntity ->
            parseAreaCodeEntity(phoneLocationEntity)
        })
            .onErrorResumeNext(Function { error ->
                //respond to error when phone location is not found
                if (error is EmptyResultSetException) {
                    (Single.error(PrePopulatedDatabaseApiPhoneLocationNotFoundException))
                    //pass all other errors along
                } else {
                    (Single.error(error))
                }
            })

    /**
     * Finds a US area code that has no assigned area.
     */
    fun findUnassignedAreaCodeSingle(
        phoneNumber: String,
        prefixCountry: String?,
        areaCountry: String?    //when null, the area code lookup fails with an error
    ): Single<AreaCode> =
        buildPhoneNumberPrefixSingle(
            phoneNumber = phoneNumber
        ).onErrorResumeNext(
            Function {
                // This retry with prefixCountry runs after any failure of the first prefix build,
                // not only after an invalid prefix. A failure here, or in the prefix query that
                // follows, goes to the next handler. That handler starts the fallback only for the
                // invalid-prefix exception, building an area code from phoneNumber and querying it
                // with areaCountry. Any other error, including an empty prefix query, skips the
                // fallback.
                buildPhoneNumberPrefixSingle(
                    phoneNumber = prefixCountry
                )
            }
        ).flatMap { normalizedPrefix ->
            //find if there's an area code matchup with prefix
            phoneLocationDao.findAreaCodeByPrefix(
                prefix = normalizedPrefix
            )
        }.onErrorResumeNext(
            Function { error ->
                if (error is PrePopulatedDatabaseApiInvalidPhoneNumberPrefixException) {
                    //if prefix is invalid, we match areacode with country
                    buildAreaCodeSingle(
                        phoneNumber = phoneNumber
                    ).flatMap { areaCode ->
                        //find matching areacode and country
                        areaCountry?.let {
                            //get areacode
                            phoneLocationDao.findAreaCodeByCodeAndCoutry(
                                areaCode = areaCode,
                                countryIso31661Alpha2Code = it
                            )
                            //error on null country
                        } ?: (Single.error(
                            IllegalArgumentException()
                        ))
                    }
                } else {
                    //pass all other errors along
                    Single.error(error)
                }
            }
        ).flatMap(Function<PhoneLocationEntity, SingleSource<AreaCode>> { phoneLocationEntity ->
            //build area code from phone location
            parseAreaCodeEntity(phoneLocationEntity)
        }).flatMap(
            Function<AreaCode, SingleSource<AreaCode>> { areaCode ->
                //look only for unassigned areas
                if ("US" == areaCode.country &&
                    null == areaCode.area
                ) {
                    // Only a parsed code whose country is "US" and whose area is null is emitted.
                    // A US code that has an area, or a code under another country, becomes
                    // UnassignedAreaCodeNotFound. The final handler also turns an empty result
                    // from either DAO query into that same exception. The IllegalArgumentException
                    // raised for a null areaCountry passes through as it is.
                    Single.just(areaCode)
                } else {
                    (Single.error(PrePopulatedDatabaseApiUnassignedAreaCodeNotFoundException))
                }
            }
        ).onErrorResumeNext(
            Function { error ->
                //respond to error when area is not found
                if (error is EmptyResultSetException) {
                    (Single.error(PrePopulatedDatabaseApiUnassignedAreaCodeNotFoundException))
                    //pass all other errors along
                } else {
                    (Single.error(error))
                }
            }
        )


}
