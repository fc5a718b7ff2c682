/*
 * Reads the row a Cursor is currently positioned on and returns it as an RxJava Single, one
 * extension function per kind of contacts row. The functions read columns by name, neither move
 * nor close the cursor, and run only when subscribed, on the subscribing thread. The caller must
 * therefore position the cursor on a row first and keep it open until the Single finishes. Any
 * exception raised while reading is replaced by a fixed singleton error for that function.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.extension

import android.database.Cursor
import android.provider.ContactsContract

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidCursorException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidPhoneCursorException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidPhoneLookupCursorException

import io.reactivex.Single

/**
 * Builds a PhoneBookContact from the _ID, DISPLAY_NAME and PHOTO_THUMBNAIL_URI columns of a
 * Contacts row.
 */
fun ContactsApi.readProfileCursorSingle(cursor: Cursor): Single<PhoneBookContact> = Single.create<PhoneBookContact> { emitter ->
    try {
        val item = cursor
        val id = item.getString(item.getColumnIndex(ContactsContract.Contacts._ID))
        val displayName = item.getString(item.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        val thumbUri = item.getString(item.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))

        val contact = PhoneBookContact(id, displayName, thumbUri)
        emitter.onSuccess(contact)
    } catch (exception: Exception) {
        // The original exception is dropped, so callers cannot tell which column or call failed.
        emitter.onError(ContactsApiInvalidCursorException)
    }
}

/**
 * Emits only the NUMBER column of a phone data row, as stored and without formatting.
 */
fun ContactsApi.readPhoneCursorSingle(cursor: Cursor): Single<String> = Single.create<String> { emitter ->
    try {
        val item = cursor
        val number = item.getString(item.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        emitter.onSuccess(number)
    } catch (exception: Exception) {
        emitter.onError(ContactsApiInvalidPhoneCursorException)
    }
}

/**
 * Takes the id from CONTACT_ID, the owning contact's id, so the result matches contacts built from
 * Contacts._ID.
 */
fun ContactsApi.readPhoneLookupCursorSingle(cursor: Cursor): Single<PhoneBookContact> = Single.create<PhoneBookContact> { emitter ->
    try {
        val item = cursor
        val id = item.getString(item.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID))
        val displayName = item.getString(item.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
        val thumbUri = item.getString(item.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI))

        val contact = PhoneBookContact(id, displayName, thumbUri)
        emitter.onSuccess(contact)
    } catch (exception: Exception) {
        emitter.onError(ContactsApiInvalidPhoneLookupCursorException)
    }
}
