/*
 * Wraps small string-slicing steps and entity field reads in RxJava Singles, so each step either
 * emits one value or fails. Any exception inside a step is caught and replaced by one of the
 * shared singleton error objects, so a subscriber can tell which step failed but not the
 * underlying cause. The lambdas run only when subscribed, because Single.create defers them. None
 * of the functions reads or changes the receiver, so they share no state and need no call order.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.extension

import com.norratra.GabrielRobocallBlocker.service.model.AreaCode
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiInvalidAreaCodeEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiInvalidAreaCodeException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiInvalidLegalRecordingLocationEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception.PrePopulatedDatabaseApiInvalidPhoneNumberPrefixException
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationEntity

import io.reactivex.Single

// The area code is the first three digits of the number.
internal fun PrePopulatedDatabaseApi.buildAreaCodeSingle(phoneNumber: String): Single<String> {
    return Single.create { emitter ->
        try {
            // substring throws on input shorter than three characters; for example, "5551234567"
            // yields "555", while "55" ends in the error below.
            val areaCode = phoneNumber.substring(0, 3)
            emitter.onSuccess(areaCode)
        } catch (exception: Exception) {
            // The caught exception is dropped, and subscribers see only the shared singleton.
            emitter.onError(PrePopulatedDatabaseApiInvalidAreaCodeException)
        }
    }
}

// The prefix is the leading "+" followed by the next four characters.
internal fun PrePopulatedDatabaseApi.buildPhoneNumberPrefixSingle(phoneNumber: String?): Single<String> {
    return Single.create { emitter ->
        try {
            // These throws only route control into the catch, so a null number and a number
            // without a leading plus fail with the same prefix error.
            if (phoneNumber == null) throw RuntimeException()
            if (!phoneNumber.startsWith("+")) throw RuntimeException()
            // For "+12025550100" this gives "+1202". A string shorter than five characters throws
            // here and fails the Single.
            val prefix = phoneNumber.substring(0, 5)
            emitter.onSuccess(prefix)
        } catch (exception: Exception) {
            emitter.onError(PrePopulatedDatabaseApiInvalidPhoneNumberPrefixException)
        }
    }
}

internal fun PrePopulatedDatabaseApi.parseAreaCodeEntity(entity: PhoneLocationEntity): Single<AreaCode> {
    return Single.create { emitter ->
        try {
            val area = entity.area
            val country = entity.country

            // Area and country are passed through as read, without the null check that the
            // area-only parser below applies.
            val code = AreaCode(area, country)

            emitter.onSuccess(code)
        } catch (exception: Exception) {
            emitter.onError(PrePopulatedDatabaseApiInvalidAreaCodeEntityException)
        }
    }
}

internal fun PrePopulatedDatabaseApi.parseAreaFromAreaCodeEntity(entity: PhoneLocationEntity): Single<String> {
    return Single.create { emitter ->
        try {
            // A null area fails the Single instead of being emitted, because an RxJava Single
            // cannot emit null.
            val area = entity.area ?: throw RuntimeException()
            emitter.onSuccess(area)
        } catch (exception: Exception) {
            emitter.onError(PrePopulatedDatabaseApiInvalidAreaCodeEntityException)
        }
    }
}

internal fun PrePopulatedDatabaseApi.parseLegalRecordingLocationEntity(entity: LegalRecordingLocationEntity): Single<String> {
    return Single.create { emitter ->
        try {
            val area = entity.area
            emitter.onSuccess(area)
        } catch (exception: Exception) {
            emitter.onError(PrePopulatedDatabaseApiInvalidLegalRecordingLocationEntityException)
        }
    }
}
